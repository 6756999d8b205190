// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: the known environment types.
module com.e1c.g5rt.appengine.core.mdd.common {
    requires transitive com.e1c.g5rt.appengine.core.rtmetadata.api;
    exports com.e1c.g5rt.appengine.core.mdd.common.environments;
}
