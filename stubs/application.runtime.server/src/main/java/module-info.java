// Stand-in for the host runtime application.runtime.server: loads the module and plays a script's calls.
module application.runtime.server {
    requires dagger;
    requires javax.inject;
    requires com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;
    requires com.e1c.g5rt.appengine.core.runtime.api;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.scheduledjob.runtime;
    requires com.e1c.g5rt.appengine.core.backgroundjob.runtime;
    requires com.e1c.g5rt.appengine.scheduledjob.common;
    requires com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;
    requires com.e1c.g5rt.xbsl.engine;
}
