/*
 * Lets script code read the start instant of a one-time schedule through OnceScheduleApi; the
 * shared stateless INSTANCE forwards each call to the OnceSchedule it is given.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.OnceSchedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.OnceScheduleApi;

import org.threeten.bp.Instant;

public final class OnceScheduleAdapter
	implements OnceScheduleApi<OnceSchedule>
{

	public static final OnceScheduleAdapter INSTANCE = new OnceScheduleAdapter();

	private OnceScheduleAdapter()
	{
	}

	@Override
	public Instant getStartTime(OnceSchedule onceSchedule)
	{
		return onceSchedule.getStartTime();
	}

}
