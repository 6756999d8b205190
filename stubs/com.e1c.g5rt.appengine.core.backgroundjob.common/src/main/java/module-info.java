// Stand-in for the platform module com.e1c.g5rt.appengine.core.backgroundjob.common: the job statuses scripts see.
module com.e1c.g5rt.appengine.core.backgroundjob.common { exports com.e1c.g5rt.appengine.core.backgroundjob.common.types; }
