// Stand-in for the host runtime: creates the in-memory scheduler core, builds the manager as the process's service,
// resolves the module's meta-object provider for a server and plays a script's calls through the meta objects,
// printing each result.
package application.runtime.server;

import com.e1c.g5rt.appengine.core.backgroundjob.JobParameterSerializer;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslHandlerEncoder;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IValueProvider;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContext;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStore;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobDescriptorConverter;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobSettingsType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.KeepingPolicyType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduleType;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobManagerG5Type;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.IntervalScheduleApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.JobSettingsApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.KeepingPolicyApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduleFactoryApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobBuilder2Api;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobBuilderApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobManagerApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobResultApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.ScheduledJobRuntimeProviderFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.component.TypeFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManager;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManagerFactory;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.DayOfWeekG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.engine.BslFunction;
import com.e1c.g5rt.xbsl.engine.BslProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public final class Host {
    private static final Skipped SKIPPED = Skipped.INSTANCE;

    private final IMetaObjectProvider provider;
    private final IBslProcess process;

    private Host(IMetaObjectProvider provider, IBslProcess process) {
        this.provider = provider;
        this.process = process;
    }

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: KEY INTERVAL, for example: nightly-report PT15M");
            System.exit(2);
        }
        ZoneId zone = ZoneId.systemDefault();
        RuntimeContext context = () -> zone;
        ScheduledJobStore store = new ScheduledJobStore();
        ScheduledJobFactory scheduler = new ScheduledJobFactory(store);
        ScheduledJobDescriptorConverter converter = new ScheduledJobDescriptorConverter();
        ScheduledJobManagerFactory managerFactory = ScheduledJobManagerFactory.create(() -> store, () -> scheduler,
                BslHandlerEncoder::new, () -> converter, JobParameterSerializer::new, () -> context);
        Map<Class<?>, IValueProvider> runtimeValues =
                Map.of(ScheduledJobManager.class, TypeFactory.create(managerFactory).get());
        IBslProcess process = new BslProcess(zone, runtimeValues);
        IMetaObjectProvider provider =
                ScheduledJobRuntimeProviderFactory.create().get().resolve(EnvironmentTypes.SERVER, null);
        try {
            new Host(provider, process).run(args[0], Duration.parse(args[1]));
        } catch (RuntimeException e) {
            BslException error = provider.wrapException(e, process);
            if (error == null && e instanceof BslException) {
                error = (BslException) e;
            }
            if (error == null) {
                throw e;
            }
            System.err.println("Script error: " + error.getMessage());
            System.exit(1);
        }
    }

    private void run(String key, Duration interval) {
        ScheduleFactoryApi<Object, Object, Object, Object, Object, Object, Object, Object> schedules =
                api(ScheduleType.TYPE);
        Object schedule = schedules.createInterval(interval, SKIPPED, SKIPPED, SKIPPED, process);
        IntervalScheduleApi<Object> intervalSchedule = apiOf(schedule);
        print("Schedule.createInterval", describe(schedule) + " " + intervalSchedule.getDuration(schedule));

        ScheduledJobManagerApi<Object, Object, Object, Object, IG5Iterable<Object>, IG5Iterable<Map.Entry<?, ?>>,
                Object> managerApi = api(ScheduledJobManagerG5Type.INSTANCE);
        Object manager = managerApi.getInstance(process);
        print("ScheduledJobManager.getInstance", manager.getClass().getSimpleName());

        Object builder = managerApi.createHandler(manager, null, new BslFunction("sendReport", 1), "daily");
        ScheduledJobBuilderApi<Object, Object> builderApi = apiOf(builder);
        KeepingPolicyApi<Object> keeping = api(KeepingPolicyType.TYPE);
        JobSettingsApi<Object> settings = api(JobSettingsType.TYPE);
        builderApi.apply(builder, key, "sends the daily report", schedule, SKIPPED, SKIPPED, SKIPPED, SKIPPED,
                keeping.times(3), SKIPPED, settings.createOptions(true, false, true));
        printJob("build", builderApi.build(builder));

        printJob("findRuntimeJob", managerApi.findRuntimeJob(manager, key));
        for (Object result : managerApi.listJobsByKey(manager, key)) {
            ScheduledJobResultApi<Object, Object, Object, Object> resultApi = apiOf(result);
            print("listJobsByKey", resultApi.getJobName(result) + " starts " + resultApi.getStartTime(result) + ", "
                    + resultApi.getResultStatus(result));
        }

        Object editor = managerApi.lookupJob(manager, key);
        ScheduledJobBuilder2Api<Object, Object> editorApi = apiOf(editor);
        Object weekly = schedules.createWeekly(LocalTime.of(9, 0),
                G5ReadableArray.wrapItems(DayOfWeekG5Type.INSTANCE,
                        List.of(DayOfWeekG5Enum.MONDAY, DayOfWeekG5Enum.FRIDAY)),
                1, SKIPPED, SKIPPED, SKIPPED, SKIPPED, process);
        editorApi.configure(editor, weekly, SKIPPED, SKIPPED, SKIPPED, SKIPPED, SKIPPED);
        printJob("lookupJob, configure, startAndGetResult", editorApi.startAndGetResult(editor));

        for (Map.Entry<?, ?> entry : managerApi.getReadableMap(manager)) {
            print("getReadableMap", entry.getKey() + " = " + describe(entry.getValue()));
        }
        managerApi.cancelJob(manager, key);
        print("cancelJob", key);
        print("findRuntimeJob", managerApi.findRuntimeJob(manager, key));
    }

    private void printJob(String call, Object job) {
        ScheduledJobApi<Object, Object, Object, Object, Object, IG5Iterable<Object>, Object> jobApi = apiOf(job);
        List<String> schedules = new ArrayList<>();
        jobApi.getItems(job).forEach(schedule -> schedules.add(describe(schedule)));
        print(call, "name " + jobApi.getName(job) + ", key " + jobApi.getKey(job) + ", comment \""
                + jobApi.getComment(job) + "\", status " + jobApi.getJobStatus(job) + ", starts "
                + jobApi.getStartTime(job) + ", schedules " + schedules);
    }

    private String describe(Object value) {
        return type(value).toString();
    }

    private G5TypeSpec type(Object value) {
        return (G5TypeSpec) (value instanceof IG5TypeHolder ? ((IG5TypeHolder) value).getG5Type()
                : provider.typeOf(value));
    }

    private <A> A apiOf(Object value) {
        return api(type(value));
    }

    @SuppressWarnings("unchecked")
    private <A> A api(G5TypeSpec type) {
        return (A) provider.metaObjectFor(type, null).getAdapter();
    }

    private static void print(String call, Object result) {
        System.out.println(call + ": " + result);
    }
}
