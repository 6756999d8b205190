/*
 * Checks that the script-side factories produce the same core values a caller would build
 * directly, then that each module message comes out with its argument put in place. Values that
 * have one shared instance are compared with assertSame, so an equal copy would fail; values built
 * from arguments are compared with assertEquals. Job settings are made from three flags and read
 * back through the same settings object.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.CountKeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.ForeverKeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.NeverKeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.OnceKeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.ExponentialRepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.FixedRepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.NoRepeatRule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.IMessageList;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;

/**
 * A script's repeat rules, keeping policies and job settings, and the module's messages.
 */
class ValuesTest extends ScriptTest {
    static final Duration MINUTE = Duration.ofMinutes(1);
    static final Duration HOUR = Duration.ofHours(1);
    /**
     * Each expected value and each factory call below receive these same instances, so the
     * comparisons do not depend on how Duration or BigDecimal compare equal values.
     */
    static final BigDecimal TWICE = new BigDecimal(2);

    @Test
    void createsRepeatRules() {
        assertSame(NoRepeatRule.INSTANCE, repeats.getNoRepeat());
        assertEquals(new FixedRepeatRule(3, MINUTE, HOUR), repeats.create(3, MINUTE, HOUR));
        assertEquals(new ExponentialRepeatRule(4, MINUTE, TWICE, HOUR), repeats.create(4, MINUTE, TWICE, HOUR));
        // The overload without a count must give the same rule as one built with an explicit count
        // of -1.
        assertEquals(new ExponentialRepeatRule(-1, MINUTE, TWICE, HOUR), repeats.create(MINUTE, TWICE, HOUR));
    }

    @Test
    void createsKeepingPolicies() {
        assertSame(ForeverKeepingPolicy.INSTANCE, keeping.getForever());
        assertSame(OnceKeepingPolicy.INSTANCE, keeping.getOnce());
        assertSame(NeverKeepingPolicy.INSTANCE, keeping.getNever());
        // A count policy is built per call, so equality is checked here rather than identity.
        assertEquals(new CountKeepingPolicy(5), keeping.times(5));
    }

    @Test
    void createsAndReadsJobSettings() {
        // The asserts show the first flag reads back as enabled and the second as exclusive; the
        // third is false in both cases, so persistent is only ever seen false here.
        JobSettings enabled = settings.createOptions(true, false, false);
        assertTrue(settings.isEnabled(enabled));
        assertFalse(settings.isExclusive(enabled));
        assertFalse(settings.isPersistent(enabled));
        JobSettings exclusive = settings.createOptions(false, true, false);
        assertFalse(settings.isEnabled(exclusive));
        assertTrue(settings.isExclusive(exclusive));
        assertFalse(settings.isPersistent(exclusive));
    }

    @Test
    void formatsEachMessageWithItsArgument() {
        IMessageList messages = IMessageList.Messages;
        assertEquals("Длина ключа запланированного задания \"nightly\" превышает максимально допустимую.",
                messages.scheduled_job_key_too_long("nightly"));
        // The int argument is expected to appear as plain 2 between the quotes.
        assertEquals("Недопустимый тип параметра \"2\" запланированного задания.",
                messages.unsupported_scheduled_job_param_type__0(2));
        assertEquals("Значение задержки должно быть неотрицательным.", messages.unsupported_delay());
        assertEquals("Расписание не должно указывать на момент в прошлом или уже завершиться.",
                messages.invalid_schedule());
    }
}
