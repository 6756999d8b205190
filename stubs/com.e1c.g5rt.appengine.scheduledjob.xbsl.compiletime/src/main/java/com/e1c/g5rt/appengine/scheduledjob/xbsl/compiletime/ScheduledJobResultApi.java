// Stand-in for the compiler's ScheduledJobResultApi: the script methods of the JobResult type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public interface ScheduledJobResultApi<R, S, D, E> {
    String getJobName(R result);

    Instant getStartTime(R result);

    Duration getDuration(R result);

    Instant getEndTime(R result);

    int getRunCount(R result);

    S getResultStatus(R result);

    D getResultData(R result);

    E getResultDetails(R result);
}
