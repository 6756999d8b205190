// Stand-in for the platform module com.e1c.g5rt.appengine.backgroundjob.xbsl: the module requires it, but uses nothing of it.
module com.e1c.g5rt.appengine.backgroundjob.xbsl {
}
