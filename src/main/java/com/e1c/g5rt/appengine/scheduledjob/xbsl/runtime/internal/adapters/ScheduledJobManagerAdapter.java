/*
 * Gives script code access to the scheduled job manager through ScheduledJobManagerApi.
 * getInstance fetches the ScheduledJobManager service from the running process, and every other
 * method takes that manager as its first argument and delegates one call to it. Results are
 * adapted for script code on the way out. Single lookups go through BslValues.toBslValue, lists
 * become typed arrays of job results, and the full job set becomes a map keyed by string.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.bsl.runtime.BslValues;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobResult;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobResultG5Type;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobManagerApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManager;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

public final class ScheduledJobManagerAdapter
	implements ScheduledJobManagerApi<ScheduledJobManager, ScheduledJobBuilder, Object, Object, IG5ReadableArray<ScheduledJobResult>, IG5ReadableMap<String, ScheduledJob>, Object>
{

	public static final ScheduledJobManagerAdapter INSTANCE = new ScheduledJobManagerAdapter();

	private ScheduledJobManagerAdapter()
	{
	}

	@Override
	public ScheduledJobManager getInstance(IBslProcess bslProcess)
	{
		// Nothing is cached here; each call asks the given process for its service.
		return bslProcess.getService(ScheduledJobManager.class);
	}

	@Override
	public ScheduledJobBuilder createHandler(ScheduledJobManager scheduledJobManager, IG5FuncVal handler)
	{
		// Each createHandler overload returns the builder from createJob for a handler with zero
		// to five parameters. Only the handler and its parameters are passed on, in the order
		// given.
		return scheduledJobManager.createJob(handler);
	}

	@Override
	public ScheduledJobBuilder createHandler(ScheduledJobManager scheduledJobManager, G5TypeSet type1, IG5FuncVal handler,
								  Object param1)
	{
		return scheduledJobManager.createJob(handler, param1);
	}

	@Override
	public ScheduledJobBuilder createHandler(ScheduledJobManager scheduledJobManager, G5TypeSet type1, G5TypeSet type2,
								  IG5FuncVal handler, Object param1, Object param2)
	{
		return scheduledJobManager.createJob(handler, param1, param2);
	}

	@Override
	public ScheduledJobBuilder createHandler(ScheduledJobManager scheduledJobManager, G5TypeSet type1, G5TypeSet type2,
								  G5TypeSet type3, IG5FuncVal handler, Object param1, Object param2, Object param3)
	{
		return scheduledJobManager.createJob(handler, param1, param2, param3);
	}

	@Override
	public ScheduledJobBuilder createHandler(ScheduledJobManager scheduledJobManager, G5TypeSet type1, G5TypeSet type2,
								  G5TypeSet type3, G5TypeSet type4, IG5FuncVal handler, Object param1, Object param2,
								  Object param3, Object param4)
	{
		return scheduledJobManager.createJob(handler, param1, param2, param3, param4);
	}

	@Override
	public ScheduledJobBuilder createHandler(ScheduledJobManager scheduledJobManager, G5TypeSet type1, G5TypeSet type2,
								  G5TypeSet type3, G5TypeSet type4, G5TypeSet type5, IG5FuncVal handler,
								  Object param1, Object param2, Object param3, Object param4, Object param5)
	{
		return scheduledJobManager.createJob(handler, param1, param2, param3, param4, param5);
	}

	@Override
	public Object findRuntimeJob(ScheduledJobManager scheduledJobManager, String key)
	{
		// The manager's answer is converted with toBslValue before script code sees it;
		// findJobByKey, lookupJob, fetchJob and fetchJobState do the same.
		return BslValues.toBslValue(scheduledJobManager.findRuntimeJob(key));
	}

	@Override
	public void cancelJob(ScheduledJobManager scheduledJobManager, String key)
	{
		scheduledJobManager.cancelJob(key);
	}

	@Override
	public IG5ReadableArray<ScheduledJobResult> listJobsByKey(ScheduledJobManager scheduledJobManager, String key)
	{
		// The manager's results are wrapped with ScheduledJobResultG5Type as the element type,
		// giving script code a typed array of job results.
		return G5ReadableArray.wrapItems(ScheduledJobResultG5Type.INSTANCE, scheduledJobManager.listJobsByKey(key));
	}

	@Override
	public Object findJobByKey(ScheduledJobManager scheduledJobManager, String key)
	{
		return BslValues.toBslValue(scheduledJobManager.findJobByKey(key));
	}

	@Override
	public IG5ReadableArray<ScheduledJobResult> listJobsBetween(ScheduledJobManager scheduledJobManager, Object from, Object to)
	{
		// Undefined for either bound becomes null before the call, and any other value is cast to
		// Instant. For example, with from set and to Undefined, the manager receives (from, null).
		final Instant instantFrom = (from == UndefinedG5Type.VALUE_INSTANCE) ? null : (Instant)from;
		final Instant instantTo = (to == UndefinedG5Type.VALUE_INSTANCE) ? null : (Instant)to;
		return G5ReadableArray.wrapItems(ScheduledJobResultG5Type.INSTANCE, scheduledJobManager.listJobsBetween(instantFrom, instantTo));
	}

	@Override
	public Object lookupJob(ScheduledJobManager scheduledJobManager, String key)
	{
		// lookupJob is served by the manager's editJob.
		return BslValues.toBslValue(scheduledJobManager.editJob(key));
	}

	@Override
	public Object fetchJob(ScheduledJobManager scheduledJobManager, String key)
	{
		return BslValues.toBslValue(scheduledJobManager.fetchJob(key));
	}

	@Override
	public Object fetchJobState(ScheduledJobManager scheduledJobManager, String key)
	{
		return BslValues.toBslValue(scheduledJobManager.fetchJobState(key));
	}

	@Override
	public IG5ReadableMap<String, ScheduledJob> getReadableMap(ScheduledJobManager scheduledJobManager)
	{
		// All jobs are wrapped as a map with string keys and ScheduledJobG5Type values.
		return G5ReadableMap.wrapItems(StringG5Type.INSTANCE, ScheduledJobG5Type.INSTANCE, scheduledJobManager.getAllJobs());
	}

}
