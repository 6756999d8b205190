// Stand-in for the compiler's CalendarScheduleApi: the script methods of the CalendarSchedule type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;

import java.math.BigDecimal;

import org.threeten.bp.LocalTime;

public interface CalendarScheduleApi<S> {
    LocalTime getTime(S schedule);

    IG5ReadableSet<MonthG5Enum> getMonths(S schedule);

    IG5ReadableSet<DayOfWeekG5Enum> getDaysOfWeek(S schedule);

    IG5ReadableSet<BigDecimal> getDaysOfMonth(S schedule);

    IG5ReadableSet<WeekOfMonthG5Enum> getWeeksOfMonth(S schedule);
}
