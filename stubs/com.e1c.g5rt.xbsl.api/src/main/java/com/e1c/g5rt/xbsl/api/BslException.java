// Stand-in for the platform's BslException: an error that a script sees.
package com.e1c.g5rt.xbsl.api;

public class BslException extends RuntimeException {
    public BslException() {
    }

    public BslException(String message) {
        super(message);
    }

    public BslException(String message, Throwable cause) {
        super(message, cause);
    }
}
