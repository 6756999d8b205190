// Stand-in for the platform's JobParameterSerializer: a job parameter is stored as its Java serialization.
package com.e1c.g5rt.appengine.core.backgroundjob;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public final class JobParameterSerializer {
    public ByteString serialize(Object parameter) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(parameter);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ByteString(bytes.toByteArray());
    }
}
