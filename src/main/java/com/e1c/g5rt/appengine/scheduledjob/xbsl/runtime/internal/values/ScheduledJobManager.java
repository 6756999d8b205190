/*
 * Serves as the base-language entry point for scheduled jobs and is marked runtime-scoped for
 * injection. Key-based operations wrap the string key in a ScheduledJobKey before delegating.
 * Creation and editing return builders, cancel, find and fetch calls go to the scheduler, and
 * descriptor queries read stored records and convert them. The runtime context supplies the zone
 * that is handed to builders.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.backgroundjob.JobParameterSerializer;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslHandlerEncoder;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContext;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScoped;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobKey;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobRecord;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStore;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobDescriptorConverter;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobFactory;
import com.e1c.g5rt.appengine.scheduledjob.common.types.ScheduledJobManagerG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.threeten.bp.Instant;

@RuntimeScoped
public final class ScheduledJobManager
        implements IG5TypeHolder {

    private final ScheduledJobStore store;
    private final ScheduledJobFactory scheduler;
    private final IBslHandlerEncoder encoder;
    private final ScheduledJobDescriptorConverter converter;
    private final JobParameterSerializer serializer;
    private final RuntimeContext context;

    @Inject
    ScheduledJobManager(ScheduledJobStore store, ScheduledJobFactory scheduler,
            IBslHandlerEncoder encoder,
            ScheduledJobDescriptorConverter converter, JobParameterSerializer serializer,
            RuntimeContext context) {
        this.store = store;
        this.scheduler = scheduler;
        this.encoder = encoder;
        this.converter = converter;
        this.serializer = serializer;
        this.context = context;
    }

    @Nonnull
    @Override
    public IG5Type getG5Type() {
        return ScheduledJobManagerG5Type.INSTANCE;
    }

    /**
     * Удалить задание.
     *
     * @param key ключ искомой задачи
     */
    public void cancelJob(String key) {
        // The key is built from the string here, so a key that the ScheduledJobKey constructor
        // rejects fails with that constructor's own exception rather than the argument error that
        // setKey raises.
        this.scheduler.cancel(new ScheduledJobKey(key));
    }

    /**
     * Создает задачу.
     *
     * @param handler     обработчик, который будет вызван
     * @param handlerArgs аргументы, которые будут переданы обработчику
     */
    public ScheduledJobBuilder createJob(IG5FuncVal handler, Object... handlerArgs) {
        // Arguments are checked against the handler before encoding, so a mismatched call fails
        // before any builder or serialization work is done.
        encoder.checkArguments(handler, handlerArgs);
        String encodedHandler = encoder.encode(handler);
        // The encoded handler becomes the builder's job name, and the varargs array is viewed as a
        // list that the builder constructor serializes element by element.
        return new ScheduledJobBuilder(serializer, context.getZoneId(), scheduler, encoder, encodedHandler,
                Arrays.asList(handlerArgs));
    }


    /**
     * Ищет задачу с заданным ключом
     *
     * @param key ключ искомой задачи
     *
     * @return задача или null, если задача не найдена
     */
    @Nullable
    public ScheduledJob findRuntimeJob(String key) {
        // Looks the job up through the scheduler and returns its runtime object, unlike
        // findJobByKey, which reads the stored record and converts it to a descriptor.
        return scheduler.find(new ScheduledJobKey(key));
    }

    /**
     * Возвращает список заданий с заданным ключом.
     *
     * @param key ключ искомой задачи
     *
     * @return задачи с заданным ключом
     */
    public List<ScheduledJobDescriptor> listJobsByKey(String key) {
        ScheduledJobKey jobKey = new ScheduledJobKey(key);
        // Each stored record with the key is converted to a descriptor, keeping the store's order.
        return toDescriptors(store.findAllByKey(jobKey));
    }

    /**
     * Возвращает описание задачи с заданным ключом
     *
     * @param key ключ искомой задачи
     *
     * @return описание задачи или null, если задача не найдена
     */
    @Nullable
    public ScheduledJobDescriptor findJobByKey(String key) {
        ScheduledJobKey jobKey = new ScheduledJobKey(key);
        ScheduledJobRecord job = store.findByKey(jobKey);
        return job != null
                ? converter.convert(job)
                : null;
    }

    /**
     * Возвращает список заданий для указанного периода.
     */
    public List<ScheduledJobDescriptor> listJobsBetween(@Nullable Instant dateLowerBound,
            @Nullable Instant dateUpperBound) {
        // Either bound may be null, and both are passed to the store unchanged.
        return toDescriptors(store.findBetween(dateLowerBound, dateUpperBound));
    }

    private List<ScheduledJobDescriptor> toDescriptors(
            List<ScheduledJobRecord> scheduledJobs) {
        // Converts each record with the shared converter and keeps the list order.
        return StreamSupport.stream(scheduledJobs)
                .map(converter::convert)
                .collect(Collectors.toList());
    }

    public ScheduledJobBuilder2 editJob(String key) {

        ScheduledJobKey jobKey = new ScheduledJobKey(key);
        // Returns null instead of an editor when the scheduler knows no job with the key;
        // otherwise the editor gets the found job and the context zone.
        ScheduledJob runtimeJob = scheduler.find(jobKey);

        if (runtimeJob == null) {
            return null;
        }

        return new ScheduledJobBuilder2(scheduler, runtimeJob, context.getZoneId());
    }

    /**
     * Fetch target job info
     */
    public ScheduledJob fetchJob(String key) {
        // fetch, fetchState and getAll only delegate to the scheduler, and this class adds nothing
        // beyond wrapping the key.
        return scheduler.fetch(new ScheduledJobKey(key));
    }

    /**
     * Fetch state job info
     */
    public ScheduledJob fetchJobState(String key) {
        return scheduler.fetchState(new ScheduledJobKey(key));
    }

    /**
     * Get all jobs state info
     */
    public Map<String, ScheduledJob> getAllJobs() {
        return this.scheduler.getAll();
    }
}
