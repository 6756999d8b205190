/*
 * Exposes the fields of a weekly schedule to the base-language runtime through the extractor
 * interface, turning time-library and Java values into runtime types. The time is passed through
 * unchanged and the week interval becomes a BigDecimal. Day-of-week and month-day collections are
 * converted element by element into runtime read-only sets.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.WeeklySchedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduleValueExtractor;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5ReadableSet;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.DayOfWeekG5Type;

import java.math.BigDecimal;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.LocalTime;

/**
 * Класс для маппинга значений объекта {@link WeeklySchedule}, для использования в рантайме базового языка.
 */
public final class ScheduleValueAdapter
        implements ScheduleValueExtractor<WeeklySchedule> {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ScheduleValueAdapter INSTANCE = new ScheduleValueAdapter();

    @Override
    public LocalTime extractTime(WeeklySchedule target) {
        return target.getTime();
    }

    @Override
    public BigDecimal extractNumber(WeeklySchedule target) {
        return new BigDecimal(target.getWeekInterval());
    }

    @Override
    public IG5ReadableSet<DayOfWeekG5Enum> extractWeekDays(WeeklySchedule target) {
        // Collecting into a set drops duplicates after conversion, and the result is wrapped with
        // the day-of-week runtime type so the runtime knows the element type.
        Set<DayOfWeekG5Enum> daysOfWeek = StreamSupport.stream(target.getDaysOfWeek())
            .map(DayOfWeekG5Enum::fromJavaDayOfWeek).collect(Collectors.toSet());

        return G5ReadableSet.wrapItems(DayOfWeekG5Type.INSTANCE, daysOfWeek);
    }

    @Override
    public IG5ReadableSet<BigDecimal> extractMonthDays(WeeklySchedule target) {
        // Month days are wrapped with the number runtime type; duplicates collapse in the same
        // way.
        Set<BigDecimal> bigDecimals = StreamSupport.stream(target.getMonthDays()).map(
            BigDecimal::new).collect(Collectors.toSet());
        return G5ReadableSet.wrapItems(NumberG5Type.INSTANCE, bigDecimals);
    }
}
