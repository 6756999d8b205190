/*
 * Reads a core scheduled job for callers, one getter per property, through one shared instance.
 * Most getters pass the value through, but several translate it. The status is mapped onto the
 * background-job status enum, the schedules are wrapped as a typed readable array, and missing
 * values are replaced with defaults. Callers therefore get an empty string, an undefined marker or
 * a zero duration instead of null.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatus;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStatusDto;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobTypes;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobApi;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;

import java.util.Arrays;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ScheduledJobAdapter
        implements ScheduledJobApi<
        ScheduledJob,
        JobStatus,
        RepeatRule,
        Object,
        KeepingPolicy,
        G5ReadableArray<Schedule>,
        JobSettings
        > {
    public static final ScheduledJobAdapter INSTANCE =
            new ScheduledJobAdapter();

    private ScheduledJobAdapter() {
    }

    @Override
    public String getName(ScheduledJob val) {
        return val.getDefinition().getName();
    }

    @Override
    public JobStatus getJobStatus(ScheduledJob val) {
        // PENDING becomes WAITING and CANCELLING becomes CANCELLED, so the names do not line up
        // one to one. A null status throws NullPointerException at the switch, and any constant
        // not listed below reaches the default branch and throws IllegalStateException.
        final ScheduledJobStatusDto status = val.getStatus();
        switch (status) {
            case PENDING:
                return JobStatus.WAITING;
            case RUNNING:
                return JobStatus.RUNNING;
            case CANCELLING:
                return JobStatus.CANCELLED;
            case SUSPENDED:
                return JobStatus.SUSPENDED;
            case INTERRUPTED:
                return JobStatus.INTERRUPTED;
            default:
                throw new IllegalStateException(
                        "Cannot convert '" + status + "' to JobStatus."
                );
        }
    }

    @Override
    public G5ReadableArray<Schedule> getItems(ScheduledJob val) {
        // The job's schedules are turned into an array and viewed as a list, which is then wrapped
        // with the schedule element type so callers can iterate it.
        return G5ReadableArray.wrapItems(
                ScheduledJobTypes.SCHEDULE,
                Arrays.asList(val.getSchedules().toArray(new Schedule[0]))
        );
    }

    @Override
    public RepeatRule getRepeatRule(ScheduledJob val) {
        return val.getRepeatRule();
    }

    @Override
    public RepeatRule getEndRepeatRule(ScheduledJob val) {
        return val.getEndRepeatRule();
    }

    @Override
    public String getKey(ScheduledJob val) {
        final String out = val.getKey();
        // A missing key is reported as an empty string, so this getter never returns null.
        return out == null ? "" : out;
    }

    @Override
    public String getComment(ScheduledJob val) {
        final String out = val.getComment();
        // Applies the same null-to-empty rule as the key.
        return out == null ? "" : out;
    }

    @Override
    public boolean isTransactional(ScheduledJob val) {
        return val.isTransactional();
    }

    @Override
    public Object getStartTime(ScheduledJob val) {
        Instant out = val.getStartTime();
        // A missing start time becomes the undefined marker instead of null, which is why the
        // return type is Object rather than Instant.
        return out == null
                ? UndefinedG5Type.VALUE_INSTANCE
                : out;
    }

    @Override
    public Object getEndTime(ScheduledJob val) {
        Instant out = val.getEndTime();
        // The end time follows the same rule: an Instant when it is set, the undefined marker
        // otherwise.
        return out == null
                ? UndefinedG5Type.VALUE_INSTANCE
                : out;
    }

    @Override
    public Duration getDelay(ScheduledJob val) {
        Duration out = val.getDelay();
        // A missing delay is reported as zero, so callers can use the result as a plain duration
        // without a null check.
        return out == null ? Duration.ZERO : out;
    }

    @Override
    public long getSuccessCount(ScheduledJob val) {
        return val.getSuccessCount();
    }

    @Override
    public long getFailureCount(ScheduledJob val) {
        return val.getFailureCount();
    }

    @Override
    public KeepingPolicy getKeepingPolicy(ScheduledJob val) {
        return val.getKeepingPolicy();
    }

    @Override
    public JobSettings getSettings(ScheduledJob val) {
        return val.getSettings();
    }

}
