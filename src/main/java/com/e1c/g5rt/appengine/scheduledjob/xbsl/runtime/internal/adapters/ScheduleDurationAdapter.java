/*
 * Exposes the interval of an interval schedule as a Duration, read straight from the schedule on
 * each call.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.IntervalSchedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.IntervalScheduleApi;

import org.threeten.bp.Duration;

public final class ScheduleDurationAdapter implements IntervalScheduleApi<IntervalSchedule> {


    public static final ScheduleDurationAdapter INSTANCE = new ScheduleDurationAdapter();
    

    @Override
    public Duration getDuration(IntervalSchedule item) {
        // Returns the schedule's own interval value as it is.
        return item.getInterval();
    }

}
