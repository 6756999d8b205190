// Stand-in for the platform's MonthG5Enum: the script's months, in calendar order.
package com.e1c.g5rt.types.enums;

import org.threeten.bp.Month;

public enum MonthG5Enum {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    public Month toJavaMonth() {
        return Month.of(ordinal() + 1);
    }

    public static MonthG5Enum fromJavaMonth(Month month) {
        return values()[month.ordinal()];
    }
}
