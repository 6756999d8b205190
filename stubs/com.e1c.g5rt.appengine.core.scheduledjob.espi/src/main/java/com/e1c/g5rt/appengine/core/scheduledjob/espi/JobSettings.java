// Stand-in for the core's JobSettings: whether a job is enabled, runs exclusively and is persistent.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

public record JobSettings(boolean enabled, boolean exclusive, boolean persistent) {
    public static final JobSettings DEFAULT = new JobSettings(true, false, false);

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isPersistent() {
        return persistent;
    }
}
