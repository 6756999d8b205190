// Stand-in for the core's TimeSchedule: runs at a time of day, every count days from today.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

public final class TimeSchedule extends Schedule {
    private final LocalTime time;
    private final int count;

    public TimeSchedule(LocalTime time, int count, ZoneId zone) {
        super(zone);
        requirePositive(count > 0);
        this.time = time;
        this.count = count;
    }

    public LocalTime getTime() {
        return time;
    }

    public int getCount() {
        return count;
    }

    @Override
    Instant next(Instant from, boolean inclusive) {
        LocalDate first = date(from);
        return nextOnDate(from, inclusive, time, date -> ChronoUnit.DAYS.between(first, date) % count == 0);
    }
}
