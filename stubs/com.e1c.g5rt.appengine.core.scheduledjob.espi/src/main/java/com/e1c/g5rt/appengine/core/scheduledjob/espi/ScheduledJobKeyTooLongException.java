// Stand-in for the core's ScheduledJobKeyTooLongException: a job key is longer than the core keeps.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

public class ScheduledJobKeyTooLongException extends RuntimeException {
    public ScheduledJobKeyTooLongException(int maxLength) {
        super("Ключ запланированного задания длиннее " + maxLength + " символов.");
    }
}
