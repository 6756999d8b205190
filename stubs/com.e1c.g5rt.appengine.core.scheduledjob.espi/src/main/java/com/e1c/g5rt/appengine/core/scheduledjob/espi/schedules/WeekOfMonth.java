// Stand-in for the core's WeekOfMonth: days 1-7, 8-14, 15-21 and 22-28 of a month, and its last seven days.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import java.util.List;

public enum WeekOfMonth {
    FIRST, SECOND, THIRD, FOURTH, LAST;

    private static final List<WeekOfMonth> VALUES = List.of(values());

    public static List<WeekOfMonth> cachedValues() {
        return VALUES;
    }
}
