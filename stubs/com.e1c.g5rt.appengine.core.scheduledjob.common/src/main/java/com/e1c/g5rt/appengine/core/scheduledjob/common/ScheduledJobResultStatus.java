// Stand-in for the core's ScheduledJobResultStatus: how a job's runs went.
package com.e1c.g5rt.appengine.core.scheduledjob.common;

public enum ScheduledJobResultStatus {
    PENDING, SUCCEEDED, FAILED
}
