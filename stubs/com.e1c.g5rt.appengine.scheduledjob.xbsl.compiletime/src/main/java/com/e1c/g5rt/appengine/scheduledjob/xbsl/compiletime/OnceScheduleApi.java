// Stand-in for the compiler's OnceScheduleApi: the script methods of the JobTimeSchedule type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import org.threeten.bp.Instant;

public interface OnceScheduleApi<S> {
    Instant getStartTime(S schedule);
}
