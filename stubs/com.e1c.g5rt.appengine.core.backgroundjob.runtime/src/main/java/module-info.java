// Stand-in for the platform module com.e1c.g5rt.appengine.core.backgroundjob.runtime: the job parameter
// serializer.
module com.e1c.g5rt.appengine.core.backgroundjob.runtime {
    requires transitive com.e1c.g5rt.bytes;
    requires transitive com.e1c.g5rt.utils.common;
    exports com.e1c.g5rt.appengine.core.backgroundjob;
}
