// Stand-in for the core's CountKeepingPolicy: results are kept for the last count runs.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping;

public record CountKeepingPolicy(int count) implements KeepingPolicy {
}
