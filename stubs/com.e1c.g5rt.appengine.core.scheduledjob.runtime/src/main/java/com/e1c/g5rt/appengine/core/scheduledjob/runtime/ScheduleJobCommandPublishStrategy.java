// Stand-in for the core's ScheduleJobCommandPublishStrategy: whether scheduling a job is published in a
// transaction.
package com.e1c.g5rt.appengine.core.scheduledjob.runtime;

public enum ScheduleJobCommandPublishStrategy {
    AUTO, WITHOUT_TRANSACTION, WITH_TRANSACTION
}
