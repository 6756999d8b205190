/*
 * Exposes the time of day and the count of a time schedule, reading both from the schedule on each
 * call.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import java.math.BigDecimal;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.TimeSchedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.TimeScheduleApi;

import org.threeten.bp.LocalTime;

public final class ScheduleTimeAdapter implements TimeScheduleApi<TimeSchedule, LocalTime> {

    public static final ScheduleTimeAdapter INSTANCE = new ScheduleTimeAdapter();

    private ScheduleTimeAdapter() {
    }

    @Override
    public LocalTime getTime(TimeSchedule item) {
        return item.getTime();
    }

    @Override
    public BigDecimal getCount(TimeSchedule item) {
        // The count is wrapped in a BigDecimal, the numeric form that callers receive.
        return new BigDecimal(item.getCount());
    }
}
