// Stand-in for the platform module com.e1c.g5rt.xbsl.engine, the script engine: only the script process and the
// function values that the stand-in host and the tests run scripts' calls with.
module com.e1c.g5rt.xbsl.engine {
    requires transitive com.e1c.g5rt.appengine.core.bsl.runtime;
    exports com.e1c.g5rt.xbsl.engine;
}
