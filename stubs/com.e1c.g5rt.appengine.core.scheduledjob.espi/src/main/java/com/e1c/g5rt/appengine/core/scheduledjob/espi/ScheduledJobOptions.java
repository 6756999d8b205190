// Stand-in for the core's ScheduledJobOptions: everything a job is scheduled with, collected by its Builder.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;

import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public class ScheduledJobOptions {
    final ScheduledJobKey key;
    final ScheduledJobCommandData commandData;
    final Instant created;
    Duration delay;
    RepeatRule repeatInterval;
    RepeatRule repeatUntil;
    PublicationStrategyDto publicationStrategy;
    String comment;
    Set<Schedule> schedules = Set.of();
    KeepingPolicy keepingPolicy;
    String handler;
    JobSettings misfirePolicy;

    ScheduledJobOptions(ScheduledJobKey key, ScheduledJobCommandData commandData, Instant created) {
        this.key = key;
        this.commandData = commandData;
        this.created = created;
    }

    public static final class Builder {
        private final ScheduledJobOptions options;

        private Builder(ScheduledJobOptions options) {
            this.options = options;
        }

        public static Builder create(ScheduledJobKey key, ScheduledJobCommandData commandData, Instant created) {
            return new Builder(new ScheduledJobOptions(key, commandData, created));
        }

        public Builder delay(Duration delay) {
            options.delay = delay;
            return this;
        }

        public Builder repeatInterval(RepeatRule repeatInterval) {
            options.repeatInterval = repeatInterval;
            return this;
        }

        public Builder repeatUntil(RepeatRule repeatUntil) {
            options.repeatUntil = repeatUntil;
            return this;
        }

        public Builder publicationStrategy(PublicationStrategyDto publicationStrategy) {
            options.publicationStrategy = publicationStrategy;
            return this;
        }

        public Builder comment(String comment) {
            options.comment = comment;
            return this;
        }

        public Builder schedules(Set<Schedule> schedules) {
            options.schedules = Set.copyOf(schedules);
            return this;
        }

        public Builder keepingPolicy(KeepingPolicy keepingPolicy) {
            options.keepingPolicy = keepingPolicy;
            return this;
        }

        public Builder handler(String handler) {
            options.handler = handler;
            return this;
        }

        public Builder misfirePolicy(JobSettings misfirePolicy) {
            options.misfirePolicy = misfirePolicy;
            return this;
        }

        public ScheduledJobOptions build() {
            return options;
        }
    }
}
