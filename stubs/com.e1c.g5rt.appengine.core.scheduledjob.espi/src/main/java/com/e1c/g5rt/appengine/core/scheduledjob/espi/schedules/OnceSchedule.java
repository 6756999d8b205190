// Stand-in for the core's OnceSchedule: runs once, at its start time.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public final class OnceSchedule extends JobTimeSchedule {
    private final Instant startTime;

    public OnceSchedule(Instant startTime, ZoneId zone) {
        super(zone);
        this.startTime = startTime;
    }

    public Instant getStartTime() {
        return startTime;
    }

    @Override
    Instant next(Instant from, boolean inclusive) {
        return runs(startTime, from, inclusive) ? startTime : null;
    }
}
