// Stand-in for the core's KeepingPolicies: the policy a job keeps its results by unless told otherwise.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping;

public final class KeepingPolicies {
    public static final KeepingPolicy DEFAULT = ForeverKeepingPolicy.INSTANCE;
}
