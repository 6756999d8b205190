// Stand-in for the core's ScheduledJob: a job the scheduler holds, read back from its options. The stand-in
// scheduler runs no job, so a job has no end time and no runs.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;

import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public class ScheduledJob {
    private final ScheduledJobOptions options;
    private final boolean transactional;
    private final ScheduledJobStatusDto status;
    private final Instant startTime;

    public ScheduledJob(ScheduledJobOptions options, boolean transactional, ScheduledJobStatusDto status) {
        this.options = options;
        this.transactional = transactional;
        this.status = status;
        // A job starts at its schedules' first run, or without schedules when its delay has passed.
        this.startTime = options.schedules.isEmpty()
                ? options.created.plus(options.delay == null ? Duration.ZERO : options.delay)
                : Schedule.nextExecutionTime(options.created, null, options.schedules, false);
    }

    public ScheduledJobOptions getDescriptor() {
        return options;
    }

    public ScheduledJobCommandData getDefinition() {
        return options.commandData;
    }

    public String getKey() {
        return options.key.toString();
    }

    public String getComment() {
        return options.comment;
    }

    public ScheduledJobStatusDto getStatus() {
        return status;
    }

    public Set<Schedule> getSchedules() {
        return options.schedules;
    }

    public RepeatRule getRepeatRule() {
        return options.repeatInterval;
    }

    public RepeatRule getEndRepeatRule() {
        return options.repeatUntil;
    }

    public KeepingPolicy getKeepingPolicy() {
        return options.keepingPolicy;
    }

    public JobSettings getSettings() {
        return options.misfirePolicy;
    }

    public boolean isTransactional() {
        return transactional;
    }

    public Duration getDelay() {
        return options.delay;
    }

    public Instant getStartTime() {
        return startTime;
    }

    public Instant getEndTime() {
        return null;
    }

    public long getSuccessCount() {
        return 0;
    }

    public long getFailureCount() {
        return 0;
    }
}
