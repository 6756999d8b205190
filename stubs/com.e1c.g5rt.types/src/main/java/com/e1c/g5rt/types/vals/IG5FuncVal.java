// Stand-in for the platform's IG5FuncVal: a script function passed as a value.
package com.e1c.g5rt.types.vals;

public interface IG5FuncVal {
    String getName();

    int getParameterCount();
}
