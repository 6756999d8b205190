/*
 * Checks how a script builds schedules through the factory adapter and reads them back through
 * each kind's own adapter. It covers the optional permanent flag, end of period and offset,
 * including type checks on those options. It also covers reading once, interval, time, weekly and
 * monthly schedules, and the range rules for days of the month. Unordered collections are compared
 * as sets, because their order is not asserted.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.CalendarSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.TimeSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.WeeklySchedule;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

/**
 * A script's schedules: built with their options, and read.
 */
class ScheduleTest extends ScriptTest {
    static final LocalTime NINE = LocalTime.of(9, 0);
    /**
     * An end far in the future, so schedules that start or end at END still run.
     */
    static final Instant END = Instant.parse("2100-01-01T00:00:00Z");

    @Test
    void buildsSchedulesWithTheirOptions() {
        // The arguments after the duration are the permanent flag, the end of period and the
        // offset, and each one reads back as given.
        Schedule withTime = schedules.createInterval(Duration.ofHours(1), true, END, NINE, process);
        assertTrue(schedules.isPermanent(withTime));
        assertEquals(END, schedules.getEndOfPeriod(withTime));
        assertEquals(NINE, schedules.getOffset(withTime));

        // Undefined as the end reads back as null; an instant is accepted as the offset in place
        // of a time of day.
        Schedule withInstant = schedules.createTime(NINE, 1, false, UndefinedG5Type.VALUE_INSTANCE, END, process);
        assertFalse(schedules.isPermanent(withInstant));
        assertNull(schedules.getEndOfPeriod(withInstant));
        assertEquals(END, schedules.getOffset(withInstant));

        // A skipped permanent flag reads false and a skipped end reads null, while an undefined
        // offset stays undefined.
        Schedule plain = schedules.createOnce(END, S, S, UndefinedG5Type.VALUE_INSTANCE, process);
        assertFalse(schedules.isPermanent(plain));
        assertNull(schedules.getEndOfPeriod(plain));
        assertSame(UndefinedG5Type.VALUE_INSTANCE, schedules.getOffset(plain));
    }

    @Test
    void rejectsOptionsOfTheWrongType() {
        Object undefined = UndefinedG5Type.VALUE_INSTANCE;
        // Undefined is accepted for the end and the offset but not for the permanent flag, and
        // strings are rejected for the end and the offset.
        assertThrows(IllegalArgumentBslException.class, () -> schedules.createOnce(END, undefined, S, S, process));
        assertThrows(IllegalArgumentBslException.class, () -> schedules.createOnce(END, S, "2100", S, process));
        assertThrows(IllegalArgumentBslException.class, () -> schedules.createOnce(END, S, S, "09:00", process));
    }

    @Test
    void readsEachScheduleKind() {
        assertEquals(END, onces.getStartTime(once(END)));
        assertEquals(Duration.ofMinutes(15), intervals.getDuration(interval(Duration.ofMinutes(15))));

        TimeSchedule everyThreeDays = schedules.createTime(NINE, 3, S, S, S, process);
        assertEquals(NINE, times.getTime(everyThreeDays));
        assertEquals(new BigDecimal(3), times.getCount(everyThreeDays));

        WeeklySchedule weekly = schedules.createWeekly(NINE, items(DayOfWeekG5Enum.MONDAY, DayOfWeekG5Enum.FRIDAY),
                2, items(new BigDecimal(1), new BigDecimal(31)), S, S, S, process);
        assertEquals(NINE, weeklies.extractTime(weekly));
        assertEquals(new BigDecimal(2), weeklies.extractNumber(weekly));
        assertEquals(Set.of(DayOfWeekG5Enum.MONDAY, DayOfWeekG5Enum.FRIDAY), 
                Set.copyOf(list(weeklies.extractWeekDays(weekly))));
        assertEquals(Set.of(new BigDecimal(1), new BigDecimal(31)), 
                Set.copyOf(list(weeklies.extractMonthDays(weekly))));
        WeeklySchedule anyDay = schedules.createWeekly(NINE, items(DayOfWeekG5Enum.SUNDAY), 1, S, S, S, S, process);
        // Skipping the days of month leaves the list empty.
        assertEquals(List.of(), list(weeklies.extractMonthDays(anyDay)));

        CalendarSchedule byDays = schedules.createMonthly(NINE, items(MonthG5Enum.JANUARY, MonthG5Enum.JULY),
                items(new BigDecimal(-28), new BigDecimal(-1), new BigDecimal(31)), S, S, S, process);
        assertEquals(NINE, calendars.getTime(byDays));
        assertEquals(Set.of(MonthG5Enum.JANUARY, MonthG5Enum.JULY), Set.copyOf(list(calendars.getMonths(byDays))));
        assertEquals(Set.of(new BigDecimal(-28), new BigDecimal(-1), new BigDecimal(31)),
                Set.copyOf(list(calendars.getDaysOfMonth(byDays))));
        assertEquals(List.of(), list(calendars.getWeeksOfMonth(byDays)));

        CalendarSchedule byWeeks = schedules.createMonthly(NINE, items(MonthG5Enum.MARCH),
                items(WeekOfMonthG5Enum.SECOND, WeekOfMonthG5Enum.LAST), items(DayOfWeekG5Enum.TUESDAY), S, S, S,
                process);
        assertEquals(Set.of(WeekOfMonthG5Enum.SECOND, WeekOfMonthG5Enum.LAST),
                Set.copyOf(list(calendars.getWeeksOfMonth(byWeeks))));
        assertEquals(List.of(DayOfWeekG5Enum.TUESDAY), list(calendars.getDaysOfWeek(byWeeks)));
        assertEquals(List.of(), list(calendars.getDaysOfMonth(byWeeks)));
    }

    @Test
    void acceptsOnlyDaysOfTheMonthInRange() {
        String weekly = IMessageList.Messages.weekly_days_in_month_arg();
        // For weekly schedules, 0, 32 and the fraction 1.5 are each rejected with the same
        // message.
        for (String day : List.of("0", "32", "1.5")) {
            assertRejected(weekly, () -> schedules.createWeekly(NINE, items(DayOfWeekG5Enum.MONDAY), 1,
                    items(new BigDecimal(day)), S, S, S, process));
        }
        // For monthly schedules the message carries the bounds 28 and 31: the tests accept -28, -1
        // and 31 and reject -29, 0, 32 and 1.5.
        String monthly = IMessageList.Messages.monthly_days_in_month_arg(28, 31);
        for (String day : List.of("-29", "0", "32", "1.5")) {
            assertRejected(monthly, () -> schedules.createMonthly(NINE, items(MonthG5Enum.MAY),
                    items(new BigDecimal(day)), S, S, S, process));
        }
    }
}
