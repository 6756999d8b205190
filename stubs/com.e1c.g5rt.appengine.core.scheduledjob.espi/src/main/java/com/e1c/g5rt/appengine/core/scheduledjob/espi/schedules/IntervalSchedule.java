// Stand-in for the core's IntervalSchedule: runs an interval after the previous run, or after now.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public final class IntervalSchedule extends Schedule {
    private final Duration interval;

    public IntervalSchedule(Duration interval, ZoneId zone) {
        super(zone);
        requirePositive(!interval.isNegative() && !interval.isZero());
        this.interval = interval;
    }

    public Duration getInterval() {
        return interval;
    }

    @Override
    Instant next(Instant from, Instant last, boolean inclusive) {
        if (last == null && inclusive) {
            return from;
        }
        Instant run = (last == null ? from : last).plus(interval);
        // A run missed since the previous one is due at once.
        return run.isBefore(from) ? from : run;
    }
}
