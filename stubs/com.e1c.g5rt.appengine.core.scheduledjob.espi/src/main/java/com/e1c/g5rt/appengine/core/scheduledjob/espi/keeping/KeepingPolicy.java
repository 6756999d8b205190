// Stand-in for the core's KeepingPolicy: how long the results of a job's runs are kept.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping;

public interface KeepingPolicy {
}
