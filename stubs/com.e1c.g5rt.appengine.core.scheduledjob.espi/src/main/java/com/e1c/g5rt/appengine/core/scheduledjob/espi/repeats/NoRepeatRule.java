// Stand-in for the core's NoRepeatRule: a failed run is not repeated.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats;

public enum NoRepeatRule implements RepeatRule {
    INSTANCE
}
