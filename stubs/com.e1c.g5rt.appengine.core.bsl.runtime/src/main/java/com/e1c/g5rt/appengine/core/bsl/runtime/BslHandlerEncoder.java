// Stand-in for the platform's handler encoder: a handler is encoded as its function's name, and the arguments for
// it must match its parameters in number.
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslHandlerEncoder;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

public final class BslHandlerEncoder implements IBslHandlerEncoder {
    @Override
    public void checkArguments(IG5FuncVal handler, Object[] arguments) {
        if (arguments.length != handler.getParameterCount()) {
            throw new IllegalArgumentBslException("Обработчик \"" + handler.getName() + "\" принимает параметров: "
                    + handler.getParameterCount() + ", передано аргументов: " + arguments.length + ".");
        }
    }

    @Override
    public String encode(IG5FuncVal handler) {
        return handler.getName();
    }
}
