// Stand-in for the core's WeeklySchedule: runs at a time of day on its days of the week, every weekInterval weeks
// from this week; with days of the month, only on those of them.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import java.util.Set;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

public final class WeeklySchedule extends ValueSchedule {
    private final LocalTime time;
    private final Set<DayOfWeek> daysOfWeek;
    private final int weekInterval;
    private Set<Integer> monthDays;

    public WeeklySchedule(LocalTime time, Set<DayOfWeek> daysOfWeek, int weekInterval, Set<Integer> monthDays,
            ZoneId zone) {
        super(zone);
        requirePositive(weekInterval > 0);
        this.time = time;
        this.daysOfWeek = Set.copyOf(daysOfWeek);
        this.weekInterval = weekInterval;
        this.monthDays = Set.copyOf(monthDays);
    }

    public WeeklySchedule withDaysOfMonth(Set<Integer> monthDays) {
        WeeklySchedule copy = (WeeklySchedule) copy();
        copy.monthDays = Set.copyOf(monthDays);
        return copy;
    }

    public LocalTime getTime() {
        return time;
    }

    public Set<DayOfWeek> getDaysOfWeek() {
        return daysOfWeek;
    }

    public int getWeekInterval() {
        return weekInterval;
    }

    public Set<Integer> getMonthDays() {
        return monthDays;
    }

    @Override
    Instant next(Instant from, boolean inclusive) {
        LocalDate first = date(from);
        LocalDate firstMonday = first.minusDays(first.getDayOfWeek().ordinal());
        return nextOnDate(from, inclusive, time, date -> daysOfWeek.contains(date.getDayOfWeek())
                && (monthDays.isEmpty() || monthDays.contains(date.getDayOfMonth()))
                && ChronoUnit.WEEKS.between(firstMonday, date) % weekInterval == 0);
    }
}
