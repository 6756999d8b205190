// Stand-in for the core's RepeatRules: the rule a job repeats by unless told otherwise.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats;

public final class RepeatRules {
    public static final RepeatRule DEFAULT = NoRepeatRule.INSTANCE;
}
