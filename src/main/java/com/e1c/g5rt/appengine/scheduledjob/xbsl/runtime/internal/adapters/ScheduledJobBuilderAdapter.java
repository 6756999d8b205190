/*
 * Lets callers fill in and build a scheduled job through a mutable builder. apply copies each
 * supplied argument onto the builder and returns that same builder, so calls can be chained.
 * build, resetAndBuild and clearAndBuild then produce the job, and the last two first switch the
 * builder's publication mode. Arguments are cast to their expected types, so a value of the wrong
 * type fails with ClassCastException.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.common.PublicationStrategy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobBuilderApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.Duration;

public final class ScheduledJobBuilderAdapter
        implements ScheduledJobBuilderApi<ScheduledJobBuilder, ScheduledJob> {
    public static final ScheduledJobBuilderAdapter INSTANCE = new ScheduledJobBuilderAdapter();

    private ScheduledJobBuilderAdapter() {
    }

    @Override
    public ScheduledJobBuilder apply(
            ScheduledJobBuilder res,
            Object key,
            Object comment,
            Object linearSchedules,
            Object delay,
            Object repeatInterval,
            Object repeatUntil,
            Object publication,
            Object keepingPolicy,
            Object handler,
            Object jobSettings
    ) {
        // Only the arguments that were actually passed are applied to the builder
        if (key != Skipped.INSTANCE) {
            // Only the Skipped marker counts as absent. A null key is not Skipped, so it is passed
            // to the builder as null.
            res.setKey(((String) key));
        }
        if (delay != Skipped.INSTANCE) {
            res.setDelay(((Duration) delay));
        }
        if (repeatUntil != Skipped.INSTANCE) {
            res.setRepeatUntil(((RepeatRule) repeatUntil));
        }
        if (repeatInterval != Skipped.INSTANCE) {
            res.setRepeatInterval(((RepeatRule) repeatInterval));
        }
        if (publication != Skipped.INSTANCE) {
            // publication must already be a PublicationStrategy, because no conversion happens
            // here.
            res.setPublicationStrategy(((PublicationStrategy) publication));
        }
        if (linearSchedules != Skipped.INSTANCE) {
            // Accepts either a single schedule or an iterable of schedules
            final Set<Schedule> schedules = new HashSet<>();
            // An iterable is expanded element by element. Anything else, including null, is added
            // as a single element.
            if (linearSchedules instanceof IG5Iterable) {
                for (Schedule schedule : (IG5Iterable<Schedule>) linearSchedules) {
                    // The HashSet drops duplicate schedules by equality and keeps no order. For
                    // example, passing the same schedule twice yields a set of one.
                    schedules.add(schedule);
                }
            } else {
                schedules.add(((Schedule) linearSchedules));
            }
            // A fresh set is built on each apply call and handed to the builder.
            res.setSchedules(schedules);
        }
        if (comment != Skipped.INSTANCE) {
            res.setComment(((String) comment));
        }
        if (keepingPolicy != Skipped.INSTANCE) {
            res.setKeepingPolicy(((KeepingPolicy) keepingPolicy));
        }
        if (handler != Skipped.INSTANCE) {
            // The handler must already be a function value. It is stored on the builder and not
            // called here.
            res.setHandler(((IG5FuncVal) handler));
        }
        if (jobSettings != Skipped.INSTANCE) {
            // The job settings are handed to the builder's misfire-policy setter.
            res.setMisfirePolicy(((JobSettings) jobSettings));
        }

        // The same builder instance is returned, now holding every supplied value.
        return res;
    }

    @Override
    public ScheduledJob build(ScheduledJobBuilder val) {
        // Builds with whatever publication mode the builder currently holds.
        return val.build();
    }

    /**
     * Unlike build, this first sets the builder to publish without a transaction, and the builder
     * keeps that setting afterwards.
     */
    @Override
    public ScheduledJob resetAndBuild(ScheduledJobBuilder val) {
        val.publishWithoutTransaction();
        return val.build();
    }

    /**
     * Unlike build, this first sets the builder to publish with a transaction, and the builder
     * keeps that setting afterwards.
     */
    @Override
    public ScheduledJob clearAndBuild(ScheduledJobBuilder val) {
        val.publishWithTransaction();
        return val.build();
    }
}
