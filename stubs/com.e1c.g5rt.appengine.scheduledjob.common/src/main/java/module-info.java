// Stand-in for the platform module com.e1c.g5rt.appengine.scheduledjob.common: the script types of the
// scheduled-jobs API.
module com.e1c.g5rt.appengine.scheduledjob.common {
    requires transitive com.e1c.g5rt.types;
    exports com.e1c.g5rt.appengine.scheduledjob.common.types;
}
