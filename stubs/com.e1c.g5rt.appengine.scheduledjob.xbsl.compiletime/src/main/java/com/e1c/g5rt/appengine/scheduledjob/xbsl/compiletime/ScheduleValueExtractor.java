// Stand-in for the compiler's ScheduleValueExtractor: the script methods of the ValueSchedule type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;

import java.math.BigDecimal;

import org.threeten.bp.LocalTime;

public interface ScheduleValueExtractor<S> {
    LocalTime extractTime(S schedule);

    BigDecimal extractNumber(S schedule);

    IG5ReadableSet<DayOfWeekG5Enum> extractWeekDays(S schedule);

    IG5ReadableSet<BigDecimal> extractMonthDays(S schedule);
}
