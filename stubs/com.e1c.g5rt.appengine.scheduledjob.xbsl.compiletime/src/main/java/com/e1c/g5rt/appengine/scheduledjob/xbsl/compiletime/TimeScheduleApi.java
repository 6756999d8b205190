// Stand-in for the compiler's TimeScheduleApi: the script methods of the TimeSchedule type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import java.math.BigDecimal;

public interface TimeScheduleApi<S, T> {
    T getTime(S schedule);

    BigDecimal getCount(S schedule);
}
