// Stand-in for the platform module com.e1c.g5rt.appengine.core.scheduledjob.runtime: an in-memory scheduler and
// the converter of its records.
module com.e1c.g5rt.appengine.core.scheduledjob.runtime {
    requires transitive com.e1c.g5rt.appengine.core.scheduledjob.common;
    exports com.e1c.g5rt.appengine.core.scheduledjob.runtime;
}
