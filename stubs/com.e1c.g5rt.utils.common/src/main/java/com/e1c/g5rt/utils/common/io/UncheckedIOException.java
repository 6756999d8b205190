// Stand-in for the platform's UncheckedIOException: an I/O error thrown where no checked exception may go.
package com.e1c.g5rt.utils.common.io;

import java.io.IOException;

public class UncheckedIOException extends RuntimeException {
    public UncheckedIOException(IOException cause) {
        super(cause);
    }
}
