// Stand-in for the platform's MonthG5Type: the script type of MonthG5Enum.
package com.e1c.g5rt.types.enums;

import com.e1c.g5rt.types.G5TypeSpec;

public final class MonthG5Type {
    public static final G5TypeSpec INSTANCE = new G5TypeSpec("Month");
}
