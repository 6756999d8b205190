/*
 * Creates and reads JobSettings for script code through JobSettingsApi. One factory call packs
 * three flags into a JobSettings, and the getters read them back one by one; the shared INSTANCE
 * keeps no state.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.JobSettingsApi;

public final class JobSettingsAdapter
	implements JobSettingsApi<JobSettings>
{

	public static final JobSettingsAdapter INSTANCE = new JobSettingsAdapter();

	private JobSettingsAdapter()
	{
	}

	@Override
	public JobSettings createOptions(boolean first, boolean second, boolean third)
	{
		// The three flags reach the JobSettings constructor positionally, in the order they were
		// received.
		return new JobSettings(first, second, third);
	}

	@Override
	public boolean isEnabled(JobSettings jobSettings)
	{
		return jobSettings.isEnabled();
	}

	@Override
	public boolean isExclusive(JobSettings jobSettings)
	{
		return jobSettings.isExclusive();
	}

	@Override
	public boolean isPersistent(JobSettings jobSettings)
	{
		return jobSettings.isPersistent();
	}

}
