// Stand-in for the platform module com.e1c.g5rt.xbsl.api: what the script engine shows a runtime module.
module com.e1c.g5rt.xbsl.api {
    requires transitive org.threeten.bp;
    exports com.e1c.g5rt.xbsl.api;
    exports com.e1c.g5rt.xbsl.api.exceptions;
}
