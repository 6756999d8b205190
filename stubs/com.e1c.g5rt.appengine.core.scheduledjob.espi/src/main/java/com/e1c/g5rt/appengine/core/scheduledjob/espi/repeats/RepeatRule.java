// Stand-in for the core's RepeatRule: how a failed run is repeated.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats;

public interface RepeatRule {
}
