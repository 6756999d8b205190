// Stand-in for the core's JobResult: the result of a job.
package com.e1c.g5rt.appengine.core.scheduledjob.common;

public interface JobResult {
}
