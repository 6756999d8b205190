// Stand-in for the core's OnceKeepingPolicy: results are kept for the last run only.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping;

public enum OnceKeepingPolicy implements KeepingPolicy {
    INSTANCE
}
