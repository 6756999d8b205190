// Stand-in for the compiler's ScheduleFactoryApi: the script methods of the Schedule type, which build schedules
// and read their options.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

public interface ScheduleFactoryApi<S, F, O, I, T, W, C, A> {
    O createOnce(Instant instant, A permanent, A endOfPeriod, A offset, IBslProcess process);

    I createInterval(Duration duration, A permanent, A endOfPeriod, A offset, IBslProcess process);

    T createTime(LocalTime time, int interval, A permanent, A endOfPeriod, A offset, IBslProcess process);

    W createWeekly(LocalTime time, IG5Iterable<DayOfWeekG5Enum> days, int interval, A daysInMonth, A permanent,
            A endOfPeriod, A offset, IBslProcess process);

    C createMonthly(LocalTime time, IG5Iterable<MonthG5Enum> months, IG5Iterable<BigDecimal> daysInMonth,
            A permanent, A endOfPeriod, A offset, IBslProcess process);

    C createMonthly(LocalTime time, IG5Iterable<MonthG5Enum> months, IG5Iterable<WeekOfMonthG5Enum> weeks,
            IG5Iterable<DayOfWeekG5Enum> days, A permanent, A endOfPeriod, A offset, IBslProcess process);

    Instant getEndOfPeriod(S schedule);

    F getOffset(S schedule);

    boolean isPermanent(S schedule);
}
