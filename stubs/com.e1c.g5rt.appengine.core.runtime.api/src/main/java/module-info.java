// Stand-in for the platform module com.e1c.g5rt.appengine.core.runtime.api: the runtime's context, scope and
// values qualifier.
module com.e1c.g5rt.appengine.core.runtime.api {
    requires javax.inject;
    requires transitive org.threeten.bp;
    exports com.e1c.g5rt.appengine.core.runtime.api;
}
