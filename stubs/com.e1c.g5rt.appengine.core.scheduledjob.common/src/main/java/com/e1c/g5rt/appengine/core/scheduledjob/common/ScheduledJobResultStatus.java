// Stand-in for the core's ScheduledJobResultStatus: how a job's runs went; the stand-in runs none.
package com.e1c.g5rt.appengine.core.scheduledjob.common;

public enum ScheduledJobResultStatus {
    PENDING
}
