/*
 * Collects the settings of a new scheduled job from base-language setters and hands them to the
 * scheduler in a single build call. The constructor serializes the handler arguments up front, so
 * an unsupported argument fails when the builder is created rather than when the job is scheduled.
 * Each field starts with a default and some setters validate their input. build assembles the
 * command data and options and stamps them with the current instant in the builder's zone. The
 * publish methods choose how the scheduling command is published, and equals and hashCode compare
 * every field.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.backgroundjob.JobParameterSerializer;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslHandlerEncoder;
import com.e1c.g5rt.appengine.core.scheduledjob.common.PublicationStrategy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobCommandData;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobKey;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobKeyTooLongException;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobOptions;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicies;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRules;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduleJobCommandPublishStrategy;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobBuilderG5Type;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.IMessageList;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.e1c.g5rt.utils.common.time.TimeService;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public final class ScheduledJobBuilder implements IG5TypeHolder {

    private final ScheduledJobFactory scheduler;
    private final String jobName;
    private final List<ByteString> params;
    private final IBslHandlerEncoder encoder;
    /**
     * Starts as a key created with no argument, which is used unless setKey replaces it.
     */
    private ScheduledJobKey key = new ScheduledJobKey();
    private Duration delay = Duration.ZERO;
    private RepeatRule repeatInterval = RepeatRules.DEFAULT;
    private RepeatRule repeatUntil = RepeatRules.DEFAULT;
    private PublicationStrategy publicationStrategy = PublicationStrategy.DISCARD;
    private Duration lifetime = Duration.ZERO;
    private ScheduleJobCommandPublishStrategy commandPublishStrategy = ScheduleJobCommandPublishStrategy.AUTO;
    /**
     * Replaced by a copy in setSchedules; while it is empty, build applies the delay.
     */
    private HashSet<Schedule> schedules = new HashSet<>();
    private String comment = "";
    private KeepingPolicy keepingPolicy = KeepingPolicies.DEFAULT;

    private final ZoneId zoneId;
    /**
     * Stays null until setHandler runs, which is why equals compares it with Objects.equals.
     */
    private String handler;
    private JobSettings misfirePolicy = JobSettings.DEFAULT;

    /**
     * In ScheduledJobManager.createJob the jobName argument receives the encoded handler string,
     * and params receives the raw handler arguments.
     */
    ScheduledJobBuilder(JobParameterSerializer serializer, ZoneId zoneId,
            ScheduledJobFactory scheduler, IBslHandlerEncoder encoder,
            String jobName, List<?> params) {
        this.zoneId = zoneId;
        this.scheduler = scheduler;
        this.jobName = jobName;
        this.encoder = encoder;
        this.params = new ArrayList<>(params.size());

        // Arguments are serialized in order. The index of the first one that the serializer
        // rejects with UncheckedIOException is put into the error, so a failure on the third
        // argument reports index 2, and no builder is created.
        for (var index = 0; index < params.size(); index++) {
            var param = params.get(index);
            try {
                this.params.add(serializer.serialize(param));
            } catch (UncheckedIOException e) {
                throw new IllegalArgumentBslException(
                        IMessageList.Messages.unsupported_scheduled_job_param_type__0(index), e);
            }
        }
    }

    @Nonnull
    @Override
    public IG5Type getG5Type() {
        return ScheduledJobBuilderG5Type.INSTANCE;
    }

    public void setKey(String key) {
        // A key that the ScheduledJobKey constructor rejects as too long is reported as a
        // base-language argument error naming the key, and the previous key is kept.
        try {
            this.key = new ScheduledJobKey(key);
        } catch (ScheduledJobKeyTooLongException e) {
            throw new IllegalArgumentBslException(IMessageList.Messages.scheduled_job_key_too_long(key));
        }
    }

    public void setDelay(Duration duration) {
        // Zero is accepted and is the default; only negative durations are rejected.
        if (duration.isNegative()) {
            throw new IllegalArgumentBslException(IMessageList.Messages.unsupported_delay());
        }
        this.delay = duration;
    }

    public void setRepeatInterval(RepeatRule repeatRule) {
        this.repeatInterval = repeatRule;
    }

    public void setPublicationStrategy(PublicationStrategy publicationStrategy) {
        this.publicationStrategy = publicationStrategy;
    }

    public ScheduledJob build() {
        ScheduledJobCommandData commandData = new ScheduledJobCommandData(jobName, params, lifetime);

        // The delay applies only to jobs without schedules. With any schedule set it is replaced
        // by zero, so a 5-minute delay combined with a weekly schedule is scheduled with no delay.
        ScheduledJobOptions options = ScheduledJobOptions.Builder.create(key, commandData, currentInstant()).delay(
                        schedules.size() == 0 ? this.delay : Duration.ZERO)
                .repeatInterval(repeatInterval)
                .repeatUntil(repeatUntil)
                .publicationStrategy(publicationStrategy.toDto())
                .comment(comment)
                .schedules(schedules)
                .keepingPolicy(keepingPolicy)
                .handler(handler)
                .misfirePolicy(misfirePolicy)
                .build();

        // The scheduler receives the chosen publish strategy alongside the options. AUTO is used
        // unless one of the publish methods ran, and when both run, the later call wins.
        return scheduler.schedule(options, commandPublishStrategy);
    }

    public void publishWithoutTransaction() {
        this.commandPublishStrategy = ScheduleJobCommandPublishStrategy.WITHOUT_TRANSACTION;
    }

    public void publishWithTransaction() {
        this.commandPublishStrategy = ScheduleJobCommandPublishStrategy.WITH_TRANSACTION;
    }

    public void setSchedules(Set<Schedule> schedules) {
        Instant now = currentInstant();
        // A non-empty set is accepted only if Schedule.nextExecutionTime finds a next run from the
        // current instant. An empty set passes unchecked and makes build use the delay again.
        if (schedules.size() > 0
                && Schedule.nextExecutionTime(now, null, schedules, false) == null) {
            throw new IllegalArgumentBslException(IMessageList.Messages.invalid_schedule());
        }

        // Copying keeps later changes to the caller's set out of the builder.
        this.schedules = new HashSet<>(schedules);
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRepeatUntil(RepeatRule repeatRule) {
        this.repeatUntil = repeatRule;
    }

    public void setKeepingPolicy(KeepingPolicy policy) {
        keepingPolicy = policy;
    }

    public void setHandler(IG5FuncVal handler) {
        // The handler is stored in encoded string form, the same encoder form that the manager
        // uses for the job name.
        this.handler = encoder.encode(handler);
    }

    public void setMisfirePolicy(JobSettings misfirePolicy) {
        this.misfirePolicy = misfirePolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScheduledJobBuilder that = (ScheduledJobBuilder) o;
        // Compares every field, including the mutable settings, so two builders are equal only
        // while all of their settings match.
        return scheduler.equals(that.scheduler)
                && jobName.equals(that.jobName)
                && params.equals(that.params)
                && encoder.equals(that.encoder)
                && key.equals(that.key)
                && delay.equals(that.delay)
                && repeatInterval.equals(that.repeatInterval)
                && repeatUntil.equals(that.repeatUntil)
                && publicationStrategy == that.publicationStrategy
                && lifetime.equals(that.lifetime)
                && commandPublishStrategy == that.commandPublishStrategy
                && schedules.equals(that.schedules)
                && comment.equals(that.comment)
                && keepingPolicy.equals(that.keepingPolicy)
                && zoneId.equals(that.zoneId)
                && misfirePolicy.equals(that.misfirePolicy)
                && Objects.equals(handler, that.handler);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so the hash changes whenever a setter
        // changes a field.
        return Objects.hash(scheduler, jobName, params, encoder, key, delay, repeatInterval,
                repeatUntil, publicationStrategy, lifetime, commandPublishStrategy, schedules,
                comment, keepingPolicy, handler, misfirePolicy, zoneId);
    }

    private Instant currentInstant() {
        // Reads system time through TimeService for the builder's zone; both build and
        // setSchedules rely on it.
        return TimeService.system(zoneId).now();
    }
}
