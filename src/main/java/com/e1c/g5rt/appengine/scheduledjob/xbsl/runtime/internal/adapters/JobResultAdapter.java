/*
 * Exposes a finished ScheduledJobResult to script code through the ScheduledJobResultApi contract,
 * one accessor per property. The shared INSTANCE holds no state: each call reads straight from the
 * result passed in. Only data and details are converted, through BslValues.toBslValue, before they
 * are handed back.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.bsl.runtime.BslValues;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobResult;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobResultStatus;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobResultApi;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class JobResultAdapter
	implements ScheduledJobResultApi<ScheduledJobResult, ScheduledJobResultStatus, Object, Object>
{

	/**
	 * Shared stateless instance; the private constructor below keeps other code from creating
	 * more.
	 */
	public static final JobResultAdapter INSTANCE = new JobResultAdapter();

	private JobResultAdapter()
	{
	}

	@Override
	public String getJobName(ScheduledJobResult scheduledJobResult)
	{
		// The name comes from the job the result belongs to, not from the result itself.
		return scheduledJobResult.getJob().getName();
	}

	@Override
	public Instant getStartTime(ScheduledJobResult scheduledJobResult)
	{
		return scheduledJobResult.getStartTime();
	}

	@Override
	public Duration getDuration(ScheduledJobResult scheduledJobResult)
	{
		return scheduledJobResult.getDuration();
	}

	@Override
	public Instant getEndTime(ScheduledJobResult scheduledJobResult)
	{
		return scheduledJobResult.getEndTime();
	}

	@Override
	public int getRunCount(ScheduledJobResult scheduledJobResult)
	{
		return scheduledJobResult.getRunCount();
	}

	@Override
	public ScheduledJobResultStatus getResultStatus(ScheduledJobResult scheduledJobResult)
	{
		return scheduledJobResult.getStatus();
	}

	@Override
	public Object getResultData(ScheduledJobResult scheduledJobResult)
	{
		// Data and details are the only properties turned into script-side values; the other
		// accessors return the runtime types the result already holds.
		return BslValues.toBslValue(scheduledJobResult.getData());
	}

	@Override
	public Object getResultDetails(ScheduledJobResult scheduledJobResult)
	{
		return BslValues.toBslValue(scheduledJobResult.getDetails());
	}

}
