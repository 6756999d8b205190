/*
 * Collects the parameters for a new scheduled job, starting from an existing job's repeat rules,
 * keeping policy, schedules and settings, and lets callers replace any of them through setters.
 * build stamps the current instant, wraps everything in a ScheduledJobSpec and passes it to the
 * factory with the chosen publish strategy. A non-empty schedule set with no next execution time
 * from now is rejected both when it is set and again at build time. The delay starts at zero and
 * the publish strategy at AUTO until changed.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobSpec;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduleJobCommandPublishStrategy;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobTypes;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.IMessageList;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.time.TimeService;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public final class ScheduledJobBuilder2 implements IG5TypeHolder {

    private final ScheduledJobFactory jobFactory;
    private final ScheduledJob jobData;
    /**
     * Stays non-negative because setDelay rejects negative durations.
     */
    private Duration delay = Duration.ZERO;
    private RepeatRule repeats;
    private RepeatRule additionalRepeats;
    private KeepingPolicy keeping;
    /**
     * Owned by the builder: both the constructor and setSchedules copy into a fresh HashSet, so
     * later changes to a caller's set do not reach it.
     */
    private HashSet<Schedule> schedules;
    /**
     * The publish methods overwrite this, so the last one called wins.
     */
    private ScheduleJobCommandPublishStrategy publishStrategy = ScheduleJobCommandPublishStrategy.AUTO;
    private JobSettings settings;

    private final ZoneId zoneId;

    public ScheduledJobBuilder2(ScheduledJobFactory jobFactory, ScheduledJob job, ZoneId zoneId) {
        this.jobFactory = jobFactory;
        jobData = job;
        // Unchanged fields keep the source job's values, so build reproduces them unless a setter
        // replaced them.
        repeats = job.getRepeatRule();
        additionalRepeats = job.getEndRepeatRule();
        keeping = job.getKeepingPolicy();
        schedules = new HashSet<>(job.getSchedules());
        settings = job.getSettings();
        this.zoneId = zoneId;
    }

    @Override
    public @Nonnull IG5Type getG5Type() {
        return ScheduledJobTypes.SCHEDULED_JOB_BUILDER;
    }

    public void setDelay(Duration delay) {
        // Zero passes and Duration.ofSeconds(-1) throws, so an immediate start stays allowed.
        if (delay.isNegative()) {
            throw new IllegalArgumentBslException(IMessageList.Messages.unsupported_delay());
        }
        this.delay = delay;
    }

    public void setRepeats(RepeatRule repeats) {
        this.repeats = repeats;
    }

    public ScheduledJob build() {
        // Read once so the schedule check and the spec share the same instant.
        var now = currentInstant();
        // Schedules that never fire from now on are rejected
        if (schedules.size() > 0 && Schedule.nextExecutionTime(now, null, schedules, false) == null) {
            throw new IllegalArgumentBslException(IMessageList.Messages.invalid_schedule());
        }

        // Only the descriptor comes straight from the source job; every other value is the
        // builder's current field.
        var spec = new ScheduledJobSpec(jobData.getDescriptor(), now, delay, repeats, additionalRepeats, schedules, keeping, settings);
        return jobFactory.createJob(spec, publishStrategy);
    }

    public void setSchedules(Set<Schedule> schedules) {
        var now = currentInstant();
        // An empty set skips the check and is accepted, leaving the job without schedules; build
        // repeats this check against its own later instant.
        if (schedules.size() > 0 && Schedule.nextExecutionTime(now, null, schedules, false) == null) {
            throw new IllegalArgumentBslException(IMessageList.Messages.invalid_schedule());
        }

        this.schedules = new HashSet<>(schedules);
    }

    public void setAdditionalRepeats(RepeatRule additionalRepeats) {
        this.additionalRepeats = additionalRepeats;
    }

    public void setKeeping(KeepingPolicy keeping) {
        this.keeping = keeping;
    }

    public void publishWithoutTransaction() {
        publishStrategy = ScheduleJobCommandPublishStrategy.WITHOUT_TRANSACTION;
    }

    public void publishWithTransaction() {
        publishStrategy = ScheduleJobCommandPublishStrategy.WITH_TRANSACTION;
    }

    public void setSettings(JobSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduledJobBuilder2 that = (ScheduledJobBuilder2) o;
        // Compares the same fields that hashCode hashes, including zone and publish strategy, so
        // equal builders hash alike.
        return jobFactory.equals(that.jobFactory)
                && jobData.equals(that.jobData)
                && delay.equals(that.delay)
                && repeats.equals(that.repeats)
                && additionalRepeats.equals(that.additionalRepeats)
                && keeping.equals(that.keeping)
                && schedules.equals(that.schedules)
                && zoneId.equals(that.zoneId)
                && publishStrategy == that.publishStrategy
                && settings.equals(that.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                jobFactory,
                jobData,
                delay,
                repeats,
                additionalRepeats,
                keeping,
                schedules,
                publishStrategy,
                settings,
                zoneId);
    }

    private Instant currentInstant() {
        // A fresh reading on every call, taken from the system time service for the builder's
        // zone.
        return TimeService.system(zoneId).now();
    }
}
