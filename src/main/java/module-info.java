/**
 * Declares the scheduled-job runtime module for the xbsl engine. It depends on the core
 * scheduled-job and background-job modules, the type and xbsl APIs, and the scheduled-job
 * compile-time module. It exports the public provider package and the dependency-injection
 * component package.
 */
module com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime
{
	requires java.compiler;
	
	requires dagger;
	requires javax.inject;
	requires org.threeten.bp;
	requires streamsupport;
	
	requires com.e1c.annotations;
	requires com.e1c.g5i18n;

	requires com.e1c.g5rt.appengine.core.commons;
	
	requires com.e1c.g5rt.appengine.core.runtime.api;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.core.bsl.runtime;
    requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.scheduledjob.common;
    requires com.e1c.g5rt.appengine.core.scheduledjob.runtime;
    requires com.e1c.g5rt.appengine.core.scheduledjob.espi;
	requires com.e1c.g5rt.appengine.core.backgroundjob.common;
	requires com.e1c.g5rt.appengine.core.backgroundjob.runtime;
	
	requires com.e1c.g5rt.appengine.scheduledjob.common;
	requires com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

	requires com.e1c.g5rt.appengine.backgroundjob.xbsl;
	
	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.bytes;
	requires com.e1c.g5rt.xbsl.api;
	requires com.e1c.g5rt.xbsl.utils;
	requires com.e1c.g5rt.xbsl.engine;
	requires com.e1c.g5rt.utils.common;
	
	exports com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;
	exports com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.component;
	// Qualified export: only application.runtime.server can use the internal value classes, such
	// as ScheduledJobManager.
	exports com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values to application.runtime.server;
	
	// Gives the i18n module deep reflective access to the internal package, where IMessageList is
	// declared.
	opens com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal to com.e1c.g5i18n;
}
