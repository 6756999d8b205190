// Stand-in for the compiler's ScheduledJobApi: the script methods of the ScheduledJob type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Duration;

public interface ScheduledJobApi<J, S, R, T, K, A, O> {
    String getName(J job);

    S getJobStatus(J job);

    A getItems(J job);

    R getRepeatRule(J job);

    R getEndRepeatRule(J job);

    String getKey(J job);

    String getComment(J job);

    boolean isTransactional(J job);

    T getStartTime(J job);

    T getEndTime(J job);

    Duration getDelay(J job);

    long getSuccessCount(J job);

    long getFailureCount(J job);

    K getKeepingPolicy(J job);

    O getSettings(J job);
}
