// Stand-in for the core's ScheduledJobDescriptor: the result of a recorded job. The stand-in scheduler runs no
// job, so its result is pending, with no runs, end, data or details.
package com.e1c.g5rt.appengine.core.scheduledjob.common;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobCommandData;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ScheduledJobDescriptor implements ScheduledJobResult {
    private final ScheduledJob job;

    public ScheduledJobDescriptor(ScheduledJob job) {
        this.job = job;
    }

    @Override
    public ScheduledJobCommandData getJob() {
        return job.getDefinition();
    }

    @Override
    public Instant getStartTime() {
        return job.getStartTime();
    }

    @Override
    public Duration getDuration() {
        return Duration.ZERO;
    }

    @Override
    public Instant getEndTime() {
        return job.getEndTime();
    }

    @Override
    public int getRunCount() {
        return (int) (job.getSuccessCount() + job.getFailureCount());
    }

    @Override
    public ScheduledJobResultStatus getStatus() {
        return ScheduledJobResultStatus.PENDING;
    }

    @Override
    public Object getData() {
        return null;
    }

    @Override
    public Object getDetails() {
        return null;
    }
}
