// Stand-in for the core's scheduler: keeps the active jobs in memory by key and records every scheduling in the
// store. It runs no job: each stays pending.
package com.e1c.g5rt.appengine.core.scheduledjob.runtime;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobKey;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobOptions;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobRecord;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobSpec;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStatusDto;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScheduledJobFactory {
    private final ScheduledJobStore store;
    private final Map<String, ScheduledJob> jobs = new LinkedHashMap<>();

    public ScheduledJobFactory(ScheduledJobStore store) {
        this.store = store;
    }

    /**
     * Adds the job, or replaces the one with its key.
     */
    public ScheduledJob schedule(ScheduledJobOptions options, ScheduleJobCommandPublishStrategy strategy) {
        ScheduledJob job = new ScheduledJob(options, strategy == ScheduleJobCommandPublishStrategy.WITH_TRANSACTION,
                ScheduledJobStatusDto.PENDING);
        jobs.put(job.getKey(), job);
        store.add(new ScheduledJobRecord(job));
        return job;
    }

    public ScheduledJob createJob(ScheduledJobSpec spec, ScheduleJobCommandPublishStrategy strategy) {
        return schedule(spec, strategy);
    }

    public void cancel(ScheduledJobKey key) {
        jobs.remove(key.toString());
    }

    public ScheduledJob find(ScheduledJobKey key) {
        return jobs.get(key.toString());
    }

    public ScheduledJob fetch(ScheduledJobKey key) {
        return find(key);
    }

    public ScheduledJob fetchState(ScheduledJobKey key) {
        return find(key);
    }

    public Map<String, ScheduledJob> getAll() {
        return new LinkedHashMap<>(jobs);
    }
}
