// Stand-in for the platform's BslValues: turns a Java value into the value a script sees.
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.math.BigDecimal;

public final class BslValues {
    private BslValues() {
    }

    public static Object toBslValue(Object value) {
        if (value == null) {
            return UndefinedG5Type.VALUE_INSTANCE;
        }
        return value instanceof Number && !(value instanceof BigDecimal) ? new BigDecimal(value.toString()) : value;
    }
}
