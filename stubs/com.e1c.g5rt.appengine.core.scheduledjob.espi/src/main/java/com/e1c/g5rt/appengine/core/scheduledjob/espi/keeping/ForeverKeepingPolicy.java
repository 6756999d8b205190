// Stand-in for the core's ForeverKeepingPolicy: results are kept forever.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping;

public enum ForeverKeepingPolicy implements KeepingPolicy {
    INSTANCE
}
