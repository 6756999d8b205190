// Stand-in for the compiler's IntervalScheduleApi: the script methods of the IntervalSchedule type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Duration;

public interface IntervalScheduleApi<S> {
    Duration getDuration(S schedule);
}
