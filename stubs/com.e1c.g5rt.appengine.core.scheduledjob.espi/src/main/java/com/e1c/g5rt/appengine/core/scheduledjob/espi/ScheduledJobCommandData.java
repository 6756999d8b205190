// Stand-in for the core's ScheduledJobCommandData: what a job runs, its name (the encoded handler), serialized
// parameters and lifetime.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

import com.e1c.g5rt.bytes.ByteString;

import java.util.List;

import org.threeten.bp.Duration;

public record ScheduledJobCommandData(String name, List<ByteString> params, Duration lifetime) {
    public String getName() {
        return name;
    }
}
