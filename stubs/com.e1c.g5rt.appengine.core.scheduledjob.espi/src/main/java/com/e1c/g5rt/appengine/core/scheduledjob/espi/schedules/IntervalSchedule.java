// Stand-in for the core's IntervalSchedule: its next run is an interval after now.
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
    Instant next(Instant from, boolean inclusive) {
        return inclusive ? from : from.plus(interval);
    }
}
