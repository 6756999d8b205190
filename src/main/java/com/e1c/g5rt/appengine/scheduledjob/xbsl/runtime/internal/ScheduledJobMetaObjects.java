/*
 * Resolves scheduled-job runtime values and type specs to the meta objects that expose them to the
 * xbsl engine, and turns one schedule exception into a BSL error. typeOf classifies a Java value
 * through an instanceof chain and returns a type constant. metaObjectFor maps such a constant, by
 * reference identity, to one of fourteen static meta objects, each wrapping a singleton adapter.
 * For example, an IntervalSchedule value yields IntervalScheduleType.TYPE, which yields the meta
 * object backed by ScheduleDurationAdapter. All state is static, is built once, and is shared
 * through the single instance.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.scheduledjob.common.JobResult;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduleWrongArgumentException;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.CalendarSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.IntervalSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.JobTimeSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.TimeSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.ValueSchedule;
import com.e1c.g5rt.appengine.scheduledjob.common.types.CalendarScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.IntervalScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobControlType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobResultType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobSettingsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTimeScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.KeepingPolicyType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.MapType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.RepeatRuleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobBuilderType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.TimeScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ValueScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.CalendarScheduleMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.IntervalScheduleMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.JobControlMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.JobResultMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.JobSettingsMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.JobTimeScheduleMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.KeepingPolicyMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.MapMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.RepeatRuleMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduleMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobBuilderMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.TimeScheduleMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ValueScheduleMetaObject;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.JobResultAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.JobSettingsAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.KeepingPolicyAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.OnceScheduleAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.RepeatRuleAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduleDurationAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduleFactoryAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduleSetAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduleTimeAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduleValueAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduledJobAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduledJobBuilder2Adapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduledJobBuilderAdapter;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters.ScheduledJobManagerAdapter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

/**
 * Maps scheduled job runtime values and type specs to their {@link IMetaObject} instances.
 *
 * @see IMetaObject
 */
public final class ScheduledJobMetaObjects
    implements IMetaObjectProvider
{
    /**
     * This is the sole instance, and ScheduledJobRuntimeProvider returns it for server
     * environments. Static fields initialize in textual order, so this object is built before the
     * meta objects below are assigned. That order is harmless only while the constructor reads
     * none of them.
     */
    public static final ScheduledJobMetaObjects INSTANCE = new ScheduledJobMetaObjects();

    /**
     * Meta objects are created once per class load and shared by every call.
     */
    private static final RepeatRuleMetaObject repeatRuleMetaObject = new RepeatRuleMetaObject(RepeatRuleAdapter.INSTANCE);
    private static final ScheduledJobBuilderMetaObject scheduledJobBuilderMetaObject = new ScheduledJobBuilderMetaObject(ScheduledJobBuilderAdapter.INSTANCE);
    private static final ScheduledJobMetaObject scheduledJobMetaObject = new ScheduledJobMetaObject(ScheduledJobAdapter.INSTANCE);
    /**
     * Adapter pairings do not all follow the names. The map meta object wraps the manager adapter,
     * and the job-control meta object further down wraps ScheduledJobBuilder2Adapter.
     */
    private static final MapMetaObject mapMetaObject = new MapMetaObject(ScheduledJobManagerAdapter.INSTANCE);
    private static final JobResultMetaObject jobResultMetaObject = new JobResultMetaObject(JobResultAdapter.INSTANCE);
    private static final JobSettingsMetaObject jobSettingsMetaObject = new JobSettingsMetaObject(JobSettingsAdapter.INSTANCE);
    private static final TimeScheduleMetaObject timeScheduleMetaObject = new TimeScheduleMetaObject(ScheduleTimeAdapter.INSTANCE);
    private static final ValueScheduleMetaObject valueScheduleMetaObject = new ValueScheduleMetaObject(ScheduleValueAdapter.INSTANCE);

    /**
     * The calendar, job-time, interval and general schedule meta objects are backed by the set,
     * once, duration and factory adapters, in that order.
     */
    private static final CalendarScheduleMetaObject calendarScheduleMetaObject = new CalendarScheduleMetaObject(ScheduleSetAdapter.INSTANCE);
    private static final JobTimeScheduleMetaObject jobTimeScheduleMetaObject = new JobTimeScheduleMetaObject(OnceScheduleAdapter.INSTANCE);
    private static final IntervalScheduleMetaObject intervalScheduleMetaObject = new IntervalScheduleMetaObject(ScheduleDurationAdapter.INSTANCE);
    private static final ScheduleMetaObject scheduleMetaObject = new ScheduleMetaObject(ScheduleFactoryAdapter.INSTANCE);

    private static final KeepingPolicyMetaObject keepingPolicyMetaObject = new KeepingPolicyMetaObject(KeepingPolicyAdapter.INSTANCE);
    private static final JobControlMetaObject jobControlMetaObject = new JobControlMetaObject(ScheduledJobBuilder2Adapter.INSTANCE);

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private ScheduledJobMetaObjects()
    {
    }

    /**
     * Returns null for any value not listed. That includes builder, map and job-control objects,
     * which have meta objects in metaObjectFor but no branch here.
     */
    @Override
    public IG5Type typeOf(Object value)
    {
        // In an instanceof chain the first matching branch wins. For that reason Schedule is
        // tested after the specific schedule kinds. If those kinds extend Schedule, moving this
        // test earlier would report every schedule as the general ScheduleType.
        if(value instanceof RepeatRule)
            return RepeatRuleType.TYPE;
        else if(value instanceof ScheduledJob)
            return ScheduledJobType.TYPE;
        else if(value instanceof JobResult)
            return JobResultType.TYPE;
        else if(value instanceof TimeSchedule)
            return TimeScheduleType.TYPE;
        else if(value instanceof ValueSchedule)
            return ValueScheduleType.TYPE;
        else if(value instanceof CalendarSchedule)
            return CalendarScheduleType.TYPE;
        else if(value instanceof JobTimeSchedule)
            return JobTimeScheduleType.TYPE;
        else if(value instanceof IntervalSchedule)
            return IntervalScheduleType.TYPE;
        else if(value instanceof Schedule)
            return ScheduleType.TYPE;
        else if(value instanceof KeepingPolicy)
            return KeepingPolicyType.TYPE;
        else if(value instanceof JobSettings)
            return JobSettingsType.TYPE;

        // Null means this provider does not recognise the value.
        return null;
    }

    /**
     * Matches with ==, so only the exact TYPE constant objects hit a branch. A distinct but equal
     * G5TypeSpec gets null, and so does any unlisted type. The environment argument is never read,
     * so the same shared meta object is returned for every environment.
     */
    @Override
    public IMetaObject metaObjectFor(G5TypeSpec type, ICompileEnvironment environment)
    {
        // Example: metaObjectFor(CalendarScheduleType.TYPE, env) returns
        // calendarScheduleMetaObject, which is backed by ScheduleSetAdapter.
        if(type == RepeatRuleType.TYPE)
            return repeatRuleMetaObject;
        else if(type == ScheduledJobBuilderType.TYPE)
            return scheduledJobBuilderMetaObject;
        else if(type == ScheduledJobType.TYPE)
            return scheduledJobMetaObject;
        else if(type == MapType.TYPE)
            return mapMetaObject;

        else if(type == JobResultType.TYPE)
            return jobResultMetaObject;
        else if(type == TimeScheduleType.TYPE)
            return timeScheduleMetaObject;
        else if(type == ValueScheduleType.TYPE)
            return valueScheduleMetaObject;

        else if(type == CalendarScheduleType.TYPE)
            return calendarScheduleMetaObject;
        else if(type == JobTimeScheduleType.TYPE)
            return jobTimeScheduleMetaObject;
        else if(type == IntervalScheduleType.TYPE)
            return intervalScheduleMetaObject;
        else if(type == ScheduleType.TYPE)
            return scheduleMetaObject;

        else if(type == KeepingPolicyType.TYPE)
            return keepingPolicyMetaObject;
        else if(type == JobControlType.TYPE)
            return jobControlMetaObject;
        else if(type == JobSettingsType.TYPE)
            return jobSettingsMetaObject;

        return null;
    }

    /**
     * Turns ScheduleWrongArgumentException into an IllegalArgumentBslException, keeping its
     * message and passing the original exception as the cause. For any other exception it returns
     * null, so this provider leaves that exception untranslated.
     */
    @Nullable
    @Override
    public BslException wrapException(RuntimeException exception, IBslProcess process)
    {
        if(exception instanceof ScheduleWrongArgumentException)
            return new IllegalArgumentBslException(exception.getMessage(), exception);

        return null;
    }

    /**
     * Delegates to metaObjectFor, so it returns the same full meta object, or null for an unknown
     * type. Nothing is removed here.
     */
    @Override
    public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment environment)
    {
        return metaObjectFor(type, environment);
    }
}
