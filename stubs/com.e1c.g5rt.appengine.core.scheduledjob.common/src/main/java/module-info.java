// Stand-in for the platform module com.e1c.g5rt.appengine.core.scheduledjob.common: job results and the
// publication strategy.
module com.e1c.g5rt.appengine.core.scheduledjob.common {
    requires transitive com.e1c.g5rt.appengine.core.scheduledjob.espi;
    exports com.e1c.g5rt.appengine.core.scheduledjob.common;
}
