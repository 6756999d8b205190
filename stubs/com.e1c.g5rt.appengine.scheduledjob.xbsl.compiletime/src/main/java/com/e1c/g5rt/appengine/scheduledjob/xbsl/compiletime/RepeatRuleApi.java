// Stand-in for the compiler's RepeatRuleApi: the script methods of the RepeatRule type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public interface RepeatRuleApi<R> {
    R getNoRepeat();

    R create(Duration period, BigDecimal multiplier, Duration limit);

    R create(int count, Duration period, BigDecimal multiplier, Duration limit);

    R create(int count, Duration period, Duration limit);
}
