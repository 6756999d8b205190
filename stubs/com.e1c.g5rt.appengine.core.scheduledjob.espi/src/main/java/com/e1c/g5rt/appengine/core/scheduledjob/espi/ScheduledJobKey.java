// Stand-in for the core's ScheduledJobKey: the key a job is known by, given or made unique.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

import java.util.UUID;

public final class ScheduledJobKey {
    private static final int MAX_LENGTH = 255;

    private final String value;

    public ScheduledJobKey() {
        this(UUID.randomUUID().toString());
    }

    public ScheduledJobKey(String value) {
        if (value.length() > MAX_LENGTH) {
            throw new ScheduledJobKeyTooLongException(MAX_LENGTH);
        }
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
