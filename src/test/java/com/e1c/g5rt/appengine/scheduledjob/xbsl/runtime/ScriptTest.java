/*
 * Base for the script tests. Its constructor builds a process the way the host does, from a store,
 * a job factory over that store, and a manager factory fed by suppliers. It also fetches a typed
 * adapter for every script type through the provider's meta objects, and adds helpers for
 * handlers, collections, schedules and jobs. The store and the provider are set before the
 * constructor body runs. Subclass fields are set after it, so they can already use the process and
 * the adapters.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.backgroundjob.JobParameterSerializer;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslHandlerEncoder;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContext;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobResult;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobResultStatus;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStore;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.CalendarSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.IntervalSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.OnceSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.TimeSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.WeeklySchedule;
import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatus;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobDescriptorConverter;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobFactory;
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
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.CalendarScheduleApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.IntervalScheduleApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.JobSettingsApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.KeepingPolicyApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.OnceScheduleApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.RepeatRuleApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduleFactoryApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduleValueExtractor;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobBuilder2Api;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobBuilderApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobManagerApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobResultApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.TimeScheduleApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.component.TypeFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder2;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManager;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManagerFactory;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.engine.BslFunction;
import com.e1c.g5rt.xbsl.engine.BslProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.function.Executable;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;

/**
 * Joins the module as the host does and reaches each script type's adapter through the provider's meta objects.
 */
abstract class ScriptTest {
    /**
     * S marks an argument the script left out: builders then use a default and editors keep the
     * current value.
     */
    static final Skipped S = Skipped.INSTANCE;
    /**
     * A fixed instant long past, so a once schedule at PAST never runs.
     */
    static final Instant PAST = Instant.parse("2000-01-01T00:00:00Z");

    /**
     * One store per test instance; the job factory and the manager factory's supplier both use it,
     * so jobs never carry over between tests.
     */
    final ScheduledJobStore store = new ScheduledJobStore();
    final IBslProcess process;
    final IMetaObjectProvider provider =
            ScheduledJobRuntimeProviderFactory.create().get().resolve(EnvironmentTypes.SERVER, null);

    /**
     * The type arguments fix which values each adapter takes and returns. api() casts without a
     * check, so a mismatch shows up only as a ClassCastException at the call that uses it.
     */
    final ScheduledJobManagerApi<ScheduledJobManager, ScheduledJobBuilder, Object, Object,
            IG5ReadableArray<ScheduledJobResult>, IG5ReadableMap<String, ScheduledJob>, Object> managers = api(MapType.TYPE);
    final ScheduledJobBuilderApi<ScheduledJobBuilder, ScheduledJob> builders = api(ScheduledJobBuilderType.TYPE);
    final ScheduledJobBuilder2Api<ScheduledJobBuilder2, ScheduledJob> editors = api(JobControlType.TYPE);
    final ScheduledJobApi<ScheduledJob, JobStatus, RepeatRule, Object, KeepingPolicy, IG5ReadableArray<Schedule>,
            JobSettings> jobs = api(ScheduledJobType.TYPE);
    final ScheduledJobResultApi<ScheduledJobResult, ScheduledJobResultStatus, Object, Object> results =
            api(JobResultType.TYPE);
    final ScheduleFactoryApi<Schedule, Object, OnceSchedule, IntervalSchedule, TimeSchedule, WeeklySchedule,
            CalendarSchedule, Object> schedules = api(ScheduleType.TYPE);
    final OnceScheduleApi<OnceSchedule> onces = api(JobTimeScheduleType.TYPE);
    final IntervalScheduleApi<IntervalSchedule> intervals = api(IntervalScheduleType.TYPE);
    final TimeScheduleApi<TimeSchedule, LocalTime> times = api(TimeScheduleType.TYPE);
    final ScheduleValueExtractor<WeeklySchedule> weeklies = api(ValueScheduleType.TYPE);
    final CalendarScheduleApi<CalendarSchedule> calendars = api(CalendarScheduleType.TYPE);
    final RepeatRuleApi<RepeatRule> repeats = api(RepeatRuleType.TYPE);
    final KeepingPolicyApi<KeepingPolicy> keeping = api(KeepingPolicyType.TYPE);
    final JobSettingsApi<JobSettings> settings = api(JobSettingsType.TYPE);

    ScriptTest() {
        // The runtime context and the process both use UTC, so times of day and instants read back
        // the same everywhere.
        RuntimeContext context = () -> ZoneOffset.UTC;
        ScheduledJobFactory scheduler = new ScheduledJobFactory(store);
        // Each supplier returns the same store, scheduler and context every time it is called.
        ScheduledJobManagerFactory managerFactory = ScheduledJobManagerFactory.create(() -> store, () -> scheduler,
                BslHandlerEncoder::new, ScheduledJobDescriptorConverter::new, JobParameterSerializer::new,
                () -> context);
        // The manager's type factory is registered under ScheduledJobManager.class, and
        // managers.getInstance later finds the manager through this process.
        process = new BslProcess(ZoneOffset.UTC,
                Map.of(ScheduledJobManager.class, TypeFactory.create(managerFactory).get()));
    }

    @SuppressWarnings("unchecked")
    <A> A api(G5TypeSpec type) {
        // The adapter comes from the meta object the provider returns for the type; a type with no
        // meta object would fail here with a NullPointerException.
        return (A) provider.metaObjectFor(type, null).getAdapter();
    }

    ScheduledJobManager manager() {
        // Returns the one manager of this test's process, the same instance on every call.
        return managers.getInstance(process);
    }

    static IG5FuncVal handler(int parameterCount) {
        // Every handler is named "onTimer", which is the name the jobs report; the count must
        // match the number of arguments given to createHandler.
        return new BslFunction("onTimer", parameterCount);
    }

    @SafeVarargs
    static <T> IG5ReadableArray<T> items(T... items) {
        // List.of rejects null elements, so items cannot hold null; an empty call gives an empty
        // collection.
        return G5ReadableArray.wrapItems(null, List.of(items));
    }

    static void assertRejected(String message, Executable call) {
        // The message must match exactly, not just the exception type.
        assertEquals(message, assertThrows(IllegalArgumentBslException.class, call).getMessage());
    }

    static <T> List<T> list(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        // Copies the items in the order the iterable gives them, so ordered comparisons stay
        // meaningful.
        items.forEach(list::add);
        return list;
    }

    IntervalSchedule interval(Duration duration) {
        // All options are skipped: the schedule is not permanent, has no end and has no offset.
        return schedules.createInterval(duration, S, S, S, process);
    }

    OnceSchedule once(Instant instant) {
        // With the options skipped, once(PAST) gives a schedule that never runs, which the builder
        // and the editor both reject when it stands alone.
        return schedules.createOnce(instant, S, S, S, process);
    }

    /**
     * A job with the key and delay, built without arguments, comment or schedules.
     */
    ScheduledJob newJob(String key, Object delay) {
        ScheduledJobBuilder builder = managers.createHandler(manager(), handler(0));
        // The job is registered as soon as it is built, so calling this twice with one key adds
        // two jobs under that key; a Duration delay sets the start, and S leaves it at zero.
        builders.apply(builder, key, S, S, delay, S, S, S, S, S, S);
        return builders.build(builder);
    }
}
