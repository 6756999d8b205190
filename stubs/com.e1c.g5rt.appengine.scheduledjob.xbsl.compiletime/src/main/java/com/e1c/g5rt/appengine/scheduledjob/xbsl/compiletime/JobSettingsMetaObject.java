// Stand-in for the compiler's JobSettingsMetaObject: the meta object of the script type JobSettings.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class JobSettingsMetaObject extends AdapterMetaObject<JobSettingsApi<?>> {
    public JobSettingsMetaObject(JobSettingsApi<?> adapter) {
        super(adapter);
    }
}
