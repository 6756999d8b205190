/*
 * Converts the fields of a calendar schedule into G5-typed values. The time is returned as it is.
 * Months, weekdays, days of the month and weeks of the month are each streamed, mapped to a G5
 * enum or number, collected into a Java set and wrapped as a readable set tagged with its element
 * type. Each getter builds a new set from the schedule on every call.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.CalendarSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.WeekOfMonth;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.CalendarScheduleApi;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.DayOfWeekG5Type;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Type;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthType;

import java.math.BigDecimal;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalTime;

public final class ScheduleSetAdapter implements CalendarScheduleApi<CalendarSchedule> {

    public static final ScheduleSetAdapter INSTANCE = new ScheduleSetAdapter();

    private ScheduleSetAdapter() {
    }

    @Override
    public LocalTime getTime(CalendarSchedule item) {
        return item.getTime();
    }

    @Override
    public G5ReadableSet<MonthG5Enum> getMonths(CalendarSchedule item) {
        // Each Java month is converted by the enum's own factory. Collecting into a set drops
        // duplicates and keeps no order.
        return G5ReadableSet.wrapItems(
                MonthG5Type.INSTANCE,
                StreamSupport
                        .stream(item.getMonths())
                        .map(MonthG5Enum::fromJavaMonth)
                        .collect(Collectors.toSet())
        );
    }

    @Override
    public G5ReadableSet<DayOfWeekG5Enum> getDaysOfWeek(CalendarSchedule item) {
        final Set<DayOfWeekG5Enum> daysOfWeek = StreamSupport
                .stream(item.getDaysOfWeek())
                .map(DayOfWeekG5Enum::fromJavaDayOfWeek)
                .collect(Collectors.toSet());
        return G5ReadableSet.wrapItems(DayOfWeekG5Type.INSTANCE, daysOfWeek);
    }

    @Override
    public G5ReadableSet<BigDecimal> getDaysOfMonth(CalendarSchedule item) {
        // Day numbers become BigDecimal values, to match the number element type that the set is
        // tagged with.
        return G5ReadableSet.wrapItems(
                NumberG5Type.INSTANCE,
                StreamSupport
                        .stream(item.getDaysOfMonth())
                        .map(BigDecimal::new)
                        .collect(Collectors.toSet())
        );
    }

    @Override
    @SuppressWarnings("unchecked")
    public G5ReadableSet<WeekOfMonthG5Enum> getWeeksOfMonth(CalendarSchedule item) {
        // Weeks are matched by position: a week with ordinal 0 maps to the first entry of
        // cachedValues, ordinal 1 to the second, and so on. Both enums must therefore list their
        // constants in the same order, or weeks will be mislabelled.
        return G5ReadableSet.wrapItems(
                WeekOfMonthType.INSTANCE,
                StreamSupport
                        .stream(item.getWeeksOfMonth())
                        .map((WeekOfMonth e) ->
                                (WeekOfMonthG5Enum) WeekOfMonthG5Enum.cachedValues().get(e.ordinal()))
                        .collect(Collectors.toSet())
        );
    }

}
