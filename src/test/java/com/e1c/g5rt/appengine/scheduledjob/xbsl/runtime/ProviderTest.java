/*
 * Checks what the host needs from the provider. A provider exists only for the server environment.
 * There is a single manager per process. typeOf maps each runtime value to its type, and
 * metaObjectFor maps each type to its adapter. Values that carry their own type lead back to the
 * matching adapter, and wrapException converts only schedule argument errors. The provider under
 * test is the one ScriptTest resolves, so this also shows that every factory hands out the same
 * provider.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static java.util.Map.entry;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduleWrongArgumentException;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.NoRepeatRule;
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
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManager;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

/**
 * What the host asks of the module: the provider, the manager service, the types and meta objects, and errors.
 */
class ProviderTest extends ScriptTest {
    @Test
    void resolvesTheProviderForServersOnly() {
        // This factory is created separately from the one in ScriptTest, yet resolving for SERVER
        // gives the very same provider instance.
        ScheduledJobRuntimeProvider factory = ScheduledJobRuntimeProviderFactory.create().get();
        assertNotNull(factory.resolve(EnvironmentTypes.SERVER, null));
        assertSame(factory.resolve(EnvironmentTypes.SERVER, null), provider);
        // A client environment gets no provider at all, rather than a limited one.
        assertNull(factory.resolve(EnvironmentTypes.CLIENT, null));
    }

    @Test
    void theProcessGivesOneManager() {
        ScheduledJobManager manager = manager();
        assertNotNull(manager);
        // Asking again with the same process gives the same manager, so every adapter call in a
        // test shares its state.
        assertSame(manager, manager());
    }

    @Test
    void typesEveryRuntimeValue() {
        ScheduledJob job = newJob("typed", S);
        // Each value is paired with the type typeOf must report: a once schedule reports
        // JobTimeScheduleType and a weekly schedule reports ValueScheduleType. Map.ofEntries would
        // throw on duplicate keys, so every value here must be distinct.
        Map<Object, G5TypeSpec> types = Map.ofEntries(
                entry(NoRepeatRule.INSTANCE, RepeatRuleType.TYPE),
                entry(job, ScheduledJobType.TYPE),
                entry(managers.listJobsByKey(manager(), "typed").get(0), JobResultType.TYPE),
                entry(once(PAST), JobTimeScheduleType.TYPE),
                entry(interval(Duration.ofMinutes(1)), IntervalScheduleType.TYPE),
                entry(schedules.createTime(LocalTime.NOON, 2, S, S, S, process), TimeScheduleType.TYPE),
                entry(schedules.createWeekly(LocalTime.NOON, items(), 1, S, S, S, S, process), ValueScheduleType.TYPE),
                entry(schedules.createMonthly(LocalTime.NOON, items(), items(), S, S, S, process),
                        CalendarScheduleType.TYPE),
                entry(keeping.getNever(), KeepingPolicyType.TYPE),
                entry(JobSettings.DEFAULT, JobSettingsType.TYPE));
        // The value's text is used as the failure message, so a failing entry names itself.
        types.forEach((value, type) -> assertSame(type, provider.typeOf(value), value.toString()));
        // Values from outside this module, and null, have no type here.
        assertNull(provider.typeOf("not a scheduled-job value"));
        assertNull(provider.typeOf(null));
    }

    @Test
    void givesTheMetaObjectOfEachType() {
        // The manager's adapter is reached through MapType and the editor's through
        // JobControlType; each expected class is the adapter interface that ScriptTest casts to.
        Map<G5TypeSpec, Class<?>> apis = Map.ofEntries(
                entry(RepeatRuleType.TYPE, RepeatRuleApi.class),
                entry(ScheduledJobBuilderType.TYPE, ScheduledJobBuilderApi.class),
                entry(ScheduledJobType.TYPE, ScheduledJobApi.class),
                entry(MapType.TYPE, ScheduledJobManagerApi.class),
                entry(JobResultType.TYPE, ScheduledJobResultApi.class),
                entry(TimeScheduleType.TYPE, TimeScheduleApi.class),
                entry(ValueScheduleType.TYPE, ScheduleValueExtractor.class),
                entry(CalendarScheduleType.TYPE, CalendarScheduleApi.class),
                entry(JobTimeScheduleType.TYPE, OnceScheduleApi.class),
                entry(IntervalScheduleType.TYPE, IntervalScheduleApi.class),
                entry(ScheduleType.TYPE, ScheduleFactoryApi.class),
                entry(KeepingPolicyType.TYPE, KeepingPolicyApi.class),
                entry(JobControlType.TYPE, ScheduledJobBuilder2Api.class),
                entry(JobSettingsType.TYPE, JobSettingsApi.class));
        apis.forEach((type, api) -> {
            assertInstanceOf(api, provider.metaObjectFor(type, null).getAdapter(), type.toString());
            // The meta object without module methods is the same object as the full one, for every
            // type.
            assertSame(provider.metaObjectFor(type, null), provider.getMetaObjectWithoutModuleMethods(type, null));
        });
        // A spec created on the spot gets no meta object, even though it carries the same name as
        // an existing type.
        assertNull(provider.metaObjectFor(new G5TypeSpec("RepeatRule"), null));
    }

    @Test
    void theHolderValuesNameTheirMetaObjects() {
        ScheduledJobManager manager = manager();
        ScheduledJobBuilder builder = managers.createHandler(manager, handler(0));
        newJob("held", S);
        // The manager, a builder and an editor each report their own type through getG5Type, and
        // that type must lead to the matching adapter.
        Map<IG5TypeHolder, Class<?>> apis = Map.of(
                manager, ScheduledJobManagerApi.class,
                builder, ScheduledJobBuilderApi.class,
                (IG5TypeHolder) managers.lookupJob(manager, "held"), ScheduledJobBuilder2Api.class);
        apis.forEach((value, api) -> assertInstanceOf(api,
                provider.metaObjectFor((G5TypeSpec) value.getG5Type(), null).getAdapter()));
    }

    @Test
    void wrapsScheduleErrorsOnly() {
        ScheduleWrongArgumentException error = new ScheduleWrongArgumentException("wrong");
        // A schedule argument error becomes an IllegalArgumentBslException that keeps the message
        // and uses the original error as its cause.
        BslException wrapped = provider.wrapException(error, process);
        assertInstanceOf(IllegalArgumentBslException.class, wrapped);
        assertEquals("wrong", wrapped.getMessage());
        assertSame(error, wrapped.getCause());
        // Any other exception is not wrapped, and null is returned.
        assertNull(provider.wrapException(new IllegalStateException("other"), process));
    }
}
