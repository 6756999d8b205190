// Stand-in for the core's ScheduledJobRecord: what the store keeps of one scheduling of a job.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

public record ScheduledJobRecord(ScheduledJob job) {
}
