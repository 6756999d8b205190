/*
 * Builds the scheduler's schedule objects from base-language arguments, converting runtime enums
 * to Java time-library values. Every method takes the time zone from the calling process
 * environment, so the same arguments give schedules tied to the caller's zone. The class keeps no
 * state, and all its methods are static.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.CalendarSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.IntervalSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.OnceSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.TimeSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.WeekOfMonth;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.WeeklySchedule;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.HashSet;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

public final class ScheduleFactory {
    public static TimeSchedule createTimeSchedule(LocalTime at, int dayInterval, IBslProcess process) {
        return new TimeSchedule(at, dayInterval, process.getEnvironment().getTimeZone());
    }

    public static WeeklySchedule createWeeklySchedule(LocalTime at, Set<DayOfWeekG5Enum> daysOfWeek, int weekInterval,
                                                      IBslProcess process) {
        // Duplicate days collapse in the set, and the weekly schedule is then given a new empty
        // set of month days, so no month days are set here.
        Set<DayOfWeek> javaDaysOfWeek = StreamSupport.stream(daysOfWeek)
                                                 .map(DayOfWeekG5Enum::toJavaDayOfWeek)
                                                 .collect(Collectors.toSet());

        return new WeeklySchedule(at, javaDaysOfWeek, weekInterval, new HashSet<>(), process.getEnvironment().getTimeZone());
    }

    public static CalendarSchedule createMonthlySchedule(LocalTime at, Set<MonthG5Enum> ofMonths, Set<Integer> ofDays, IBslProcess process) {
        // Months are converted to Java months and deduplicated, while the month days are passed as
        // given.
        return new CalendarSchedule(at, StreamSupport.stream(ofMonths).map(MonthG5Enum::toJavaMonth).collect(Collectors.toSet()), ofDays, process.getEnvironment().getTimeZone());
    }

    public static CalendarSchedule createMonthlyWeekSchedule(LocalTime at, Set<MonthG5Enum> ofMonths, Set<WeekOfMonthG5Enum> ofWeeks, Set<DayOfWeekG5Enum> ofDays, IBslProcess process) {
        return new CalendarSchedule(at,
                                    StreamSupport.stream(ofMonths).map(MonthG5Enum::toJavaMonth).collect(Collectors.toSet()),
                                    StreamSupport.stream(ofWeeks).map(x -> WeekOfMonth.cachedValues().get(x.ordinal())).collect(Collectors.toSet()),
                                    StreamSupport.stream(ofDays).map(DayOfWeekG5Enum::toJavaDayOfWeek).collect(Collectors.toSet()),
                                    process.getEnvironment().getTimeZone());
    }

    public static OnceSchedule createOnceSchedule(Instant at, IBslProcess process) {
        // One-time and interval schedules also receive the process zone, even though an Instant or
        // a Duration carries no local time of its own.
        return new OnceSchedule(at, process.getEnvironment().getTimeZone());
    }

    public static IntervalSchedule createIntervalSchedule(Duration interval, IBslProcess process) {
        return new IntervalSchedule(interval, process.getEnvironment().getTimeZone());
    }
}
