// Stand-in for the core's ScheduledJobSpec: a job's options again, as an edit changes them; the key, what it runs,
// its comment, handler and publication stay the job's own.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;

import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class ScheduledJobSpec extends ScheduledJobOptions {
    public ScheduledJobSpec(ScheduledJobOptions descriptor, Instant created, Duration delay, RepeatRule repeatInterval,
            RepeatRule repeatUntil, Set<Schedule> schedules, KeepingPolicy keepingPolicy, JobSettings misfirePolicy) {
        super(descriptor.key, descriptor.commandData, created);
        this.delay = delay;
        this.repeatInterval = repeatInterval;
        this.repeatUntil = repeatUntil;
        this.publicationStrategy = descriptor.publicationStrategy;
        this.comment = descriptor.comment;
        this.schedules = Set.copyOf(schedules);
        this.keepingPolicy = keepingPolicy;
        this.handler = descriptor.handler;
        this.misfirePolicy = misfirePolicy;
    }
}
