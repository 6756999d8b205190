// Stand-in for the platform module com.e1c.g5rt.appengine.core.bsl.runtime: how runtime modules give the script
// engine their types, values and handlers.
module com.e1c.g5rt.appengine.core.bsl.runtime {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.xbsl.api;
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
    exports com.e1c.g5rt.appengine.core.bsl.runtime;
    exports com.e1c.g5rt.appengine.core.bsl.runtime.api;
    exports com.e1c.g5rt.appengine.core.bsl.runtime.spi;
}
