// Stand-in for the platform's WeekOfMonthType: the script type of WeekOfMonthG5Enum.
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5TypeSpec;

public final class WeekOfMonthType {
    public static final G5TypeSpec INSTANCE = new G5TypeSpec("WeekOfMonth");
}
