// Stand-in for the core's ScheduledJobStatusDto: the status of a job in the scheduler.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

public enum ScheduledJobStatusDto {
    PENDING, RUNNING, CANCELLING, SUSPENDED, INTERRUPTED, FINISHED
}
