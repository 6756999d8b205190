// Stand-in for the platform's NumberG5Type: the script's Number type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSpec;

public final class NumberG5Type {
    public static final G5TypeSpec INSTANCE = new G5TypeSpec("Number");
}
