/*
 * Connects script calls to ScheduledJobBuilder2. configure copies the arguments script code
 * actually passed into the builder, and one of three finishing calls turns the builder into a
 * ScheduledJob. The start and stop calls first choose how the job is published, without or with a
 * transaction. getJobResult builds with whatever publish strategy the builder already has.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobBuilder2Api;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder2;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.Skipped;

import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.Duration;

/**
 * Stateless singleton that applies script-side arguments to a ScheduledJobBuilder2 and builds the
 * job from it, published without or with a transaction.
 */
public final class ScheduledJobBuilder2Adapter
	implements ScheduledJobBuilder2Api<ScheduledJobBuilder2, ScheduledJob>
{
	public static final ScheduledJobBuilder2Adapter INSTANCE = new ScheduledJobBuilder2Adapter();

	private ScheduledJobBuilder2Adapter()
	{
	}

	@Override
	public ScheduledJobBuilder2 configure(ScheduledJobBuilder2 builder, Object schedule, Object duration,
								   Object repeatRule, Object endRepeatRule, Object keepingPolicy, Object jobSettings)
	{
		// An argument left as Skipped.INSTANCE keeps the builder's current value. Any other value
		// is cast to the expected type, so a value of the wrong type fails with
		// ClassCastException.
		if(duration != Skipped.INSTANCE) {
			builder.setDelay((Duration)duration);
		}
		if(endRepeatRule != Skipped.INSTANCE) {
			// The end-repeat argument is stored as the builder's additional repeats.
			builder.setAdditionalRepeats((RepeatRule)endRepeatRule);
		}
		if(repeatRule != Skipped.INSTANCE) {
			builder.setRepeats((RepeatRule)repeatRule);
		}
		if(schedule != Skipped.INSTANCE) {
			// a single schedule or a collection of schedules
			final Set<Schedule> schedules = new HashSet<>();
			// Schedules are collected into a HashSet, so a schedule listed twice is kept once and
			// the script-side order is lost. A single schedule becomes a one-element set.
			if(schedule instanceof IG5Iterable) {
				for (final Schedule sched : (IG5Iterable<Schedule>) schedule) {
					schedules.add(sched);
				}
			} else {
				schedules.add((Schedule) schedule);
			}
			builder.setSchedules(schedules);
		}
		if(keepingPolicy != Skipped.INSTANCE) {
			builder.setKeeping((KeepingPolicy)keepingPolicy);
		}
		if(jobSettings != Skipped.INSTANCE){
			builder.setSettings((JobSettings) jobSettings);
		}
		// The same builder object that was passed in is returned, not a new one.
		return builder;
	}

	@Override
	public ScheduledJob startAndGetResult(ScheduledJobBuilder2 builder)
	{
		// The job is built only after the publish strategy is set. stopAndGetResult below does the
		// same with a transaction.
		builder.publishWithoutTransaction();
		return builder.build();
	}

	@Override
	public ScheduledJob stopAndGetResult(ScheduledJobBuilder2 builder)
	{
		builder.publishWithTransaction();
		return builder.build();
	}

	@Override
	public ScheduledJob getJobResult(ScheduledJobBuilder2 builder)
	{
		return builder.build();
	}

}
