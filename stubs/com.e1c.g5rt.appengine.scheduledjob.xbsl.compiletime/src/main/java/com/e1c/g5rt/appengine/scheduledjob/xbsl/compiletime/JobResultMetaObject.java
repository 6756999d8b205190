// Stand-in for the compiler's JobResultMetaObject: the meta object of the script type JobResult.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class JobResultMetaObject extends AdapterMetaObject<ScheduledJobResultApi<?, ?, ?, ?>> {
    public JobResultMetaObject(ScheduledJobResultApi<?, ?, ?, ?> adapter) {
        super(adapter);
    }
}
