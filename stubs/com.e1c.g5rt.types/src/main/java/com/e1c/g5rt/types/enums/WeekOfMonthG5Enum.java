// Stand-in for the platform's WeekOfMonthG5Enum: the script's weeks of a month, in the order of the core's
// WeekOfMonth.
package com.e1c.g5rt.types.enums;

import java.util.List;

public enum WeekOfMonthG5Enum {
    FIRST, SECOND, THIRD, FOURTH, LAST;

    private static final List<WeekOfMonthG5Enum> VALUES = List.of(values());

    public static List<WeekOfMonthG5Enum> cachedValues() {
        return VALUES;
    }
}
