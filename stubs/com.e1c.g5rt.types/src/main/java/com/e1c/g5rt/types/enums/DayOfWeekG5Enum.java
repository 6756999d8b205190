// Stand-in for the platform's DayOfWeekG5Enum: the script's days of the week, in ISO order.
package com.e1c.g5rt.types.enums;

import org.threeten.bp.DayOfWeek;

public enum DayOfWeekG5Enum {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

    public DayOfWeek toJavaDayOfWeek() {
        return DayOfWeek.of(ordinal() + 1);
    }

    public static DayOfWeekG5Enum fromJavaDayOfWeek(DayOfWeek day) {
        return values()[day.ordinal()];
    }
}
