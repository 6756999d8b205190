// Stand-in for the script engine's function value: a script function known by its name and parameter count.
package com.e1c.g5rt.xbsl.engine;

import com.e1c.g5rt.types.vals.IG5FuncVal;

public final class BslFunction implements IG5FuncVal {
    private final String name;
    private final int parameterCount;

    public BslFunction(String name, int parameterCount) {
        this.name = name;
        this.parameterCount = parameterCount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getParameterCount() {
        return parameterCount;
    }
}
