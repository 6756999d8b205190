// Stand-in for the core's Schedule: when a job runs, in the schedule's time zone. Schedules are immutable: each
// with... gives a changed copy of the same class.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduleWrongArgumentException;

import java.util.Collection;
import java.util.function.Predicate;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public abstract class Schedule implements Cloneable {
    /**
     * How far ahead a run on a matching date is looked for: the Gregorian calendar repeats every 400 years.
     */
    private static final int SEARCH_YEARS = 400;

    private final ZoneId zone;
    private boolean permanent;
    private LocalTime offsetTime;
    private Instant offsetInstant;
    private Instant endOfPeriod;

    Schedule(ZoneId zone) {
        this.zone = zone;
    }

    /**
     * The earliest next run of the schedules after now (or at now, when inclusive), or null when none runs again.
     * The stand-in counts runs from now, so it does not read last, the previous run.
     */
    public static Instant nextExecutionTime(Instant now, Instant last, Collection<Schedule> schedules,
            boolean inclusive) {
        Instant next = null;
        for (Schedule schedule : schedules) {
            Instant run = schedule.nextRun(now, inclusive);
            if (run != null && (next == null || run.isBefore(next))) {
                next = run;
            }
        }
        return next;
    }

    private Instant nextRun(Instant now, boolean inclusive) {
        // The offset instant is the earliest run.
        if (offsetInstant != null && offsetInstant.isAfter(now)) {
            now = offsetInstant;
            inclusive = true;
        }
        Instant run = next(now, inclusive);
        return run == null || endOfPeriod != null && run.isAfter(endOfPeriod) ? null : run;
    }

    /**
     * This schedule's own next run after from (or at from, when inclusive), or null.
     */
    abstract Instant next(Instant from, boolean inclusive);

    static boolean runs(Instant run, Instant from, boolean inclusive) {
        return run.isAfter(from) || inclusive && run.equals(from);
    }

    static void requirePositive(boolean positive) {
        if (!positive) {
            throw new ScheduleWrongArgumentException(IMessageList.Messages.schedule_interval_not_positive());
        }
    }

    LocalDate date(Instant instant) {
        return instant.atZone(zone).toLocalDate();
    }

    /**
     * The first run at the time of day on a date that matches, from the date of from on.
     */
    Instant nextOnDate(Instant from, boolean inclusive, LocalTime time, Predicate<LocalDate> matches) {
        LocalDate date = date(from);
        for (LocalDate end = date.plusYears(SEARCH_YEARS); date.isBefore(end); date = date.plusDays(1)) {
            if (matches.test(date)) {
                Instant run = date.atTime(time).atZone(zone).toInstant();
                if (runs(run, from, inclusive)) {
                    return run;
                }
            }
        }
        return null;
    }

    Schedule copy() {
        try {
            return (Schedule) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public Schedule withPermanent(boolean permanent) {
        Schedule copy = copy();
        copy.permanent = permanent;
        return copy;
    }

    public Schedule withOffsetTime(LocalTime offsetTime) {
        Schedule copy = copy();
        copy.offsetTime = offsetTime;
        return copy;
    }

    public Schedule withOffsetInstant(Instant offsetInstant) {
        Schedule copy = copy();
        copy.offsetInstant = offsetInstant;
        return copy;
    }

    public Schedule withEndOfPeriod(Instant endOfPeriod) {
        Schedule copy = copy();
        copy.endOfPeriod = endOfPeriod;
        return copy;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public LocalTime getOffsetTime() {
        return offsetTime;
    }

    public Instant getOffsetInstant() {
        return offsetInstant;
    }

    public Instant getEndOfPeriod() {
        return endOfPeriod;
    }
}
