// Stand-in for the core's ExponentialRepeatRule: a failed run is repeated count times (-1: no count), the period
// growing by multiplier each time, within limit.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public record ExponentialRepeatRule(int count, Duration period, BigDecimal multiplier, Duration limit)
        implements RepeatRule {
}
