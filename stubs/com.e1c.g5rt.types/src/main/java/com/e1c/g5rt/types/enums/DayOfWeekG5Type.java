// Stand-in for the platform's DayOfWeekG5Type: the script type of DayOfWeekG5Enum.
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5TypeSpec;

public final class DayOfWeekG5Type {
    public static final G5TypeSpec INSTANCE = new G5TypeSpec("DayOfWeek");
}
