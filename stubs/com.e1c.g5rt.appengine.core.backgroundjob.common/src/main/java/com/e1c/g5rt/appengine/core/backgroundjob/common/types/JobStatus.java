// Stand-in for the platform's JobStatus: the status of a job as scripts see it.
package com.e1c.g5rt.appengine.core.backgroundjob.common.types;

public enum JobStatus {
    WAITING, RUNNING, CANCELLED, SUSPENDED, INTERRUPTED
}
