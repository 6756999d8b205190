// Stand-in for the core's FixedRepeatRule: a failed run is repeated count times, period apart, within limit.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats;

import org.threeten.bp.Duration;

public record FixedRepeatRule(int count, Duration period, Duration limit) implements RepeatRule {
}
