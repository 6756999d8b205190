// Stand-in for the core's CalendarSchedule: runs at a time of day in its months, on its days of the month
// (negative ones count from the month's end, -1 being the last day) or on its days of the week in its weeks of the
// month.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import java.util.Set;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneId;

public final class CalendarSchedule extends Schedule {
    private final LocalTime time;
    private final Set<Month> months;
    private final Set<Integer> daysOfMonth;
    private final Set<WeekOfMonth> weeksOfMonth;
    private final Set<DayOfWeek> daysOfWeek;

    public CalendarSchedule(LocalTime time, Set<Month> months, Set<Integer> daysOfMonth, ZoneId zone) {
        this(time, months, daysOfMonth, Set.of(), Set.of(), zone);
    }

    public CalendarSchedule(LocalTime time, Set<Month> months, Set<WeekOfMonth> weeksOfMonth,
            Set<DayOfWeek> daysOfWeek, ZoneId zone) {
        this(time, months, Set.of(), weeksOfMonth, daysOfWeek, zone);
    }

    private CalendarSchedule(LocalTime time, Set<Month> months, Set<Integer> daysOfMonth,
            Set<WeekOfMonth> weeksOfMonth, Set<DayOfWeek> daysOfWeek, ZoneId zone) {
        super(zone);
        this.time = time;
        this.months = Set.copyOf(months);
        this.daysOfMonth = Set.copyOf(daysOfMonth);
        this.weeksOfMonth = Set.copyOf(weeksOfMonth);
        this.daysOfWeek = Set.copyOf(daysOfWeek);
    }

    public LocalTime getTime() {
        return time;
    }

    public Set<Month> getMonths() {
        return months;
    }

    public Set<Integer> getDaysOfMonth() {
        return daysOfMonth;
    }

    public Set<WeekOfMonth> getWeeksOfMonth() {
        return weeksOfMonth;
    }

    public Set<DayOfWeek> getDaysOfWeek() {
        return daysOfWeek;
    }

    @Override
    Instant next(Instant from, boolean inclusive) {
        return nextOnDate(from, inclusive, time, this::matches);
    }

    private boolean matches(LocalDate date) {
        int day = date.getDayOfMonth();
        int length = date.lengthOfMonth();
        return months.contains(date.getMonth())
                && (daysOfMonth.contains(day) || daysOfMonth.contains(day - length - 1)
                        || daysOfWeek.contains(date.getDayOfWeek())
                                && (weeksOfMonth.contains(WeekOfMonth.cachedValues().get((day - 1) / 7))
                                        || weeksOfMonth.contains(WeekOfMonth.LAST) && day > length - 7));
    }
}
