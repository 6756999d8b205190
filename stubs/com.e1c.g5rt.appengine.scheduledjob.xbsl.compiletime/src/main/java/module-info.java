// Stand-in for the platform module com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime: the script API of
// scheduled jobs as the compiler knows it, one interface and one meta object a script type.
module com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;
}
