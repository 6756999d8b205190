/*
 * Builds schedules from script arguments for ScheduleFactoryApi and reads back their common
 * options. Each create method first turns script collections into Java sets and asks
 * ScheduleFactory for the base schedule of its kind. It then passes that schedule through
 * applyOptions, which applies the permanent flag, then the offset, then the end of period. Omitted
 * arguments arrive as Skipped.INSTANCE or as the Undefined value and are mapped to defaults;
 * values of other unexpected types raise IllegalArgumentBslException.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.IMessageList;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.CalendarSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.IntervalSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.OnceSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.TimeSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.WeeklySchedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduleFactoryApi;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduleFactory;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.enums.DayOfWeekG5Enum;
import com.e1c.g5rt.types.enums.MonthG5Enum;
import com.e1c.g5rt.types.enums.WeekOfMonthG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;

public class ScheduleFactoryAdapter
	implements ScheduleFactoryApi<Schedule, Object, OnceSchedule, IntervalSchedule, TimeSchedule, WeeklySchedule, CalendarSchedule, Object>
{

	public static final ScheduleFactoryAdapter INSTANCE = new ScheduleFactoryAdapter();

	private ScheduleFactoryAdapter()
	{
	}

	@Override
	public OnceSchedule createOnce(Instant instant, Object isPermanentEnabled, Object endOfSchedulePeriod, Object offset, IBslProcess bslProcess)
	{
		OnceSchedule onceSchedule = ScheduleFactory.createOnceSchedule(instant, bslProcess);
		// applyOptions returns the base Schedule type, so the result is cast back to the kind this
		// method promises.
		return (OnceSchedule)applyOptions(onceSchedule, isPermanentEnabled, endOfSchedulePeriod, offset);
	}

	@Override
	public IntervalSchedule createInterval(Duration duration, Object isPermanentEnabled, Object endOfSchedulePeriod, Object offset, IBslProcess bslProcess)
	{
		IntervalSchedule intervalSchedule = ScheduleFactory.createIntervalSchedule(duration, bslProcess);
		return (IntervalSchedule)applyOptions(intervalSchedule, isPermanentEnabled, endOfSchedulePeriod, offset);
	}

	@Override
	public TimeSchedule createTime(LocalTime time, int interval, Object isPermanentEnabled, Object endOfSchedulePeriod, Object offset, IBslProcess bslProcess)
	{
		TimeSchedule timeSchedule = ScheduleFactory.createTimeSchedule(time, interval, bslProcess);
		return (TimeSchedule)applyOptions(timeSchedule, isPermanentEnabled, endOfSchedulePeriod, offset);
	}

	@Override
	public WeeklySchedule createWeekly(LocalTime time, IG5Iterable<DayOfWeekG5Enum> days, int interval, Object daysInMonth, Object isPermanentEnabled ,
							Object endOfSchedulePeriod, Object offset, IBslProcess bslProcess)
	{
		// Days of week are copied into a HashSet, so a day listed twice is kept once; an empty
		// collection gives an empty set.
		Set<DayOfWeekG5Enum> daysOfWeek = new HashSet<>();
		days.forEach(daysOfWeek::add);
		WeeklySchedule weeklySchedule = ScheduleFactory.createWeeklySchedule(time, daysOfWeek, interval, bslProcess);

		// Days of the month are optional: anything other than a script collection, such as Skipped
		// or Undefined, leaves the weekly schedule as ScheduleFactory built it.
		if(daysInMonth instanceof IG5Iterable) {
			Set<Integer> monthDays = new HashSet<>();
			((IG5Iterable<BigDecimal>)daysInMonth).forEach(val -> {
				try {
					// intValueExact throws ArithmeticException for any value with a fractional
					// part or outside int range, and that is rethrown as the same argument error
					// used for an out-of-range day. For example, 1.5 and 32 both fail, while 1 and
					// 31 pass.
					final int monthDay = val.intValueExact();
					if(monthDay < 1 || monthDay > 31) {
						throw new IllegalArgumentBslException(IMessageList.Messages.weekly_days_in_month_arg());
					}
					monthDays.add(monthDay);
				} catch(ArithmeticException e) {
					throw new IllegalArgumentBslException(IMessageList.Messages.weekly_days_in_month_arg(), e);
				}
				});
			weeklySchedule = weeklySchedule.withDaysOfMonth(monthDays);
		}

		return (WeeklySchedule)applyOptions(weeklySchedule, isPermanentEnabled, endOfSchedulePeriod, offset);
	}

	@Override
	public CalendarSchedule createMonthly(LocalTime time, IG5Iterable<MonthG5Enum> monthsOfYear, IG5Iterable<BigDecimal> daysInMonth,
							  Object isPermanentEnabled, Object endOfSchedulePeriod, Object offset, IBslProcess bslProcess)
	{
		// negative values count days from the end of the month
		final Set<Integer> monthDays = new HashSet<>();
		daysInMonth.forEach(val -> {
				try {
					final int monthDay = val.intValueExact();
					// Valid days are -28 to -1 and 1 to 31, with zero excluded: -28 passes, -29
					// and 0 fail, 31 passes and 32 fails. The numbers 28 and 31 given to the
					// message match these two bounds.
					if(monthDay < -28 || monthDay == 0 || monthDay > 31) {
						throw new IllegalArgumentBslException(IMessageList.Messages.monthly_days_in_month_arg(28, 31));
					}
					// Duplicates collapse in the set, so days 5, 5, 12 end up as {5, 12}.
					monthDays.add(monthDay);
				} catch(ArithmeticException e) {
					throw new IllegalArgumentBslException(IMessageList.Messages.monthly_days_in_month_arg(28, 31));
				}
		});

		final Set<MonthG5Enum> months = new HashSet<>();
		monthsOfYear.forEach(months::add);

		// Every day is validated before ScheduleFactory is called, so a bad day fails before any
		// schedule is created.
		final CalendarSchedule calendarSchedule = ScheduleFactory.createMonthlySchedule(time, months, monthDays, bslProcess);
		return (CalendarSchedule)applyOptions(calendarSchedule, isPermanentEnabled, endOfSchedulePeriod, offset);
	}

	@Override
	public CalendarSchedule createMonthly(LocalTime time, IG5Iterable<MonthG5Enum> monthsOfYear, IG5Iterable<WeekOfMonthG5Enum> weeks,
							  IG5Iterable<DayOfWeekG5Enum> days, Object isPermanentEnabled, Object endOfSchedulePeriod, Object offset,
							  IBslProcess bslProcess)
	{
		// Months, weeks of month and days of week are each copied into a HashSet, so duplicates
		// collapse. No range check is done here, because each value is already an enum constant.
		Set<MonthG5Enum> months = new HashSet<>();
		monthsOfYear.forEach(months::add);
		Set<WeekOfMonthG5Enum> weekOfMonths = new HashSet<>();
		weeks.forEach(weekOfMonths::add);
		Set<DayOfWeekG5Enum> daysOfWeek = new HashSet<>();
		days.forEach(daysOfWeek::add);

		final CalendarSchedule calendarSchedule = ScheduleFactory.createMonthlyWeekSchedule(time, months,
				weekOfMonths, daysOfWeek, bslProcess);

		return (CalendarSchedule)applyOptions(calendarSchedule, isPermanentEnabled, endOfSchedulePeriod, offset);
	}

	/**
	 * Each step works on the Schedule returned by the step before. A skipped permanent flag means
	 * false, but Undefined is not accepted for that flag and throws. The offset and the end of
	 * period accept both Skipped and Undefined as meaning none.
	 */
	private Schedule applyOptions(Schedule schedule, Object isPermanentEnabled, Object endOfSchedulePeriod, Object offset) {
		Schedule scheduleWithPeriod;
		if(isPermanentEnabled == Skipped.INSTANCE) {
			scheduleWithPeriod = schedule.withPermanent(false);
		} else if (isPermanentEnabled instanceof Boolean){
			scheduleWithPeriod = schedule.withPermanent((Boolean)isPermanentEnabled);
		} else {
			throw new IllegalArgumentBslException();
		}

		Schedule scheduleWithPeriodAndOffset;
		if(offset == Skipped.INSTANCE || offset == UndefinedG5Type.VALUE_INSTANCE){
			// With no offset, both the offset time and the offset instant are set to null. A
			// LocalTime offset sets only the offset time, and an Instant sets only the offset
			// instant.
			scheduleWithPeriodAndOffset = scheduleWithPeriod.withOffsetTime(null).withOffsetInstant(null);
		} else if (offset instanceof LocalTime){
			scheduleWithPeriodAndOffset = scheduleWithPeriod.withOffsetTime((LocalTime)offset);
		} else if (offset instanceof Instant) {
			scheduleWithPeriodAndOffset = scheduleWithPeriod.withOffsetInstant((Instant)offset);
		} else {
			throw new IllegalArgumentBslException();
		}

		Schedule scheduleWithPeriodAndOffsetAndEndOfPeriod;
		if(endOfSchedulePeriod == Skipped.INSTANCE || endOfSchedulePeriod == UndefinedG5Type.VALUE_INSTANCE){
			scheduleWithPeriodAndOffsetAndEndOfPeriod = scheduleWithPeriodAndOffset.withEndOfPeriod(null);
		} else if (endOfSchedulePeriod instanceof Instant){
			scheduleWithPeriodAndOffsetAndEndOfPeriod = scheduleWithPeriodAndOffset.withEndOfPeriod((Instant) endOfSchedulePeriod);
		} else {
			// Only an Instant is accepted as an end of period; a LocalTime, for example, lands
			// here and throws.
			throw new IllegalArgumentBslException();
		}

		return scheduleWithPeriodAndOffsetAndEndOfPeriod;
	}

	@Override
	public Instant getEndOfPeriod(Schedule schedule) {
		return schedule.getEndOfPeriod();

	}

	@Override
	public Object getOffset(Schedule schedule) {
		// Starts from the offset instant, or Undefined when it is null, and then lets a non-null
		// offset time override it. So if both are set the LocalTime wins, and if neither is set
		// script code gets Undefined rather than null.
		Object offset = (schedule.getOffsetInstant() == null) ? UndefinedG5Type.VALUE_INSTANCE : schedule.getOffsetInstant();
		offset = (schedule.getOffsetTime() == null) ? offset : schedule.getOffsetTime();
		return offset;
	}

	@Override
	public boolean isPermanent(Schedule schedule) {
		return schedule.isPermanent();
	}

}
