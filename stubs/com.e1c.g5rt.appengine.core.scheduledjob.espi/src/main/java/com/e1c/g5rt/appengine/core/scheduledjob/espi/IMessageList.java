// Stand-in for the core's own messages: each method formats its Russian pattern with its arguments.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    @RuString("Дни месяца еженедельного расписания должны быть целыми числами от 1 до 31.")
    String weekly_days_in_month_arg();

    @RuString("Дни месяца ежемесячного расписания должны быть целыми числами от -{0} до -1 или от 1 до {1}.")
    String monthly_days_in_month_arg(int fromEnd, int max);

    @RuString("Интервал расписания должен быть положительным.")
    String schedule_interval_not_positive();

    IMessageList Messages = LocalizableFactory.create(IMessageList.class);
}
