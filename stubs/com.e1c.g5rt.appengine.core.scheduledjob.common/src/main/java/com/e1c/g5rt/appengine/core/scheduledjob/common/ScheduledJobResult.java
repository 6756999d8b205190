// Stand-in for the core's ScheduledJobResult: the result of a scheduled job's runs.
package com.e1c.g5rt.appengine.core.scheduledjob.common;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobCommandData;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public interface ScheduledJobResult extends JobResult {
    ScheduledJobCommandData getJob();

    Instant getStartTime();

    Duration getDuration();

    Instant getEndTime();

    int getRunCount();

    ScheduledJobResultStatus getStatus();

    Object getData();

    Object getDetails();
}
