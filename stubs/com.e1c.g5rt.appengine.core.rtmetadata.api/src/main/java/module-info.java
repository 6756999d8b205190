// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api: the environment type.
module com.e1c.g5rt.appengine.core.rtmetadata.api { exports com.e1c.g5rt.appengine.core.rtmetadata.api; }
