// Stand-in for the core's NeverKeepingPolicy: results are not kept.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping;

public enum NeverKeepingPolicy implements KeepingPolicy {
    INSTANCE
}
