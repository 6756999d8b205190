// Stand-in for the core's ScheduleWrongArgumentException: a schedule was given what it cannot schedule.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

public class ScheduleWrongArgumentException extends RuntimeException {
    public ScheduleWrongArgumentException(String message) {
        super(message);
    }
}
