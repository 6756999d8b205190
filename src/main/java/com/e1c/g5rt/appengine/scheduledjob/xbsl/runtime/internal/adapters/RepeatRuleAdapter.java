/*
 * Builds core repeat rules: a shared no-repeat rule, an exponential rule with or without a count,
 * or a fixed-interval rule with a count. The overloads differ only in which arguments they forward
 * to the rule constructors.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.ExponentialRepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.FixedRepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.NoRepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.RepeatRuleApi;

import java.math.BigDecimal;

import org.threeten.bp.Duration;

public final class RepeatRuleAdapter implements RepeatRuleApi<RepeatRule> {
    public static final RepeatRuleAdapter INSTANCE = new RepeatRuleAdapter();

    private RepeatRuleAdapter() {
    }

    @Override
    public RepeatRule getNoRepeat() {
        return NoRepeatRule.INSTANCE;
    }

    @Override
    public RepeatRule create(Duration period, BigDecimal multiplier, Duration limit) {
        // With no count supplied, the constant -1 is forwarded in the count position. Otherwise
        // this matches the four-argument overload.
        return new ExponentialRepeatRule(-1, period, multiplier, limit);
    }


    @Override
    public RepeatRule create(int count, Duration period, BigDecimal multiplier, Duration limit) {
        return new ExponentialRepeatRule(count, period, multiplier, limit);
    }

    @Override
    public RepeatRule create(int count, Duration period, Duration limit) {
        // With no multiplier, the rule built here is fixed rather than exponential.
        return new FixedRepeatRule(count, period, limit);
    }
}
