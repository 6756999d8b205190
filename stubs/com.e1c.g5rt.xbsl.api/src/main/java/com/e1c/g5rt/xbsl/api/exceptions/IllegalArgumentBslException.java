// Stand-in for the platform's IllegalArgumentBslException: a script passed an argument that is not allowed.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslException;

public class IllegalArgumentBslException extends BslException {
    public IllegalArgumentBslException() {
    }

    public IllegalArgumentBslException(String message) {
        super(message);
    }

    public IllegalArgumentBslException(String message, Throwable cause) {
        super(message, cause);
    }
}
