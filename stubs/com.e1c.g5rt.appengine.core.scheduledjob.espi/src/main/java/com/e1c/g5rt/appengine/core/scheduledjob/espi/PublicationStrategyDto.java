// Stand-in for the core's publication strategy as a job's options keep it: what becomes of a job's results.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

public enum PublicationStrategyDto {
    DISCARD, PUBLISH
}
