// Stand-in for the platform's TimeService: the current instant from a clock.
package com.e1c.g5rt.utils.common.time;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public interface TimeService {
    Instant now();

    static TimeService system(ZoneId zone) {
        Clock clock = Clock.system(zone);
        return clock::instant;
    }
}
