// Stand-in for the platform's IBslHandlerEncoder: checks a script handler's arguments and encodes the handler.
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.types.vals.IG5FuncVal;

public interface IBslHandlerEncoder {
    void checkArguments(IG5FuncVal handler, Object[] arguments);

    String encode(IG5FuncVal handler);
}
