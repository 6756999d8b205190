// Stand-in for the compiler's ScheduledJobMetaObject: the meta object of the script type ScheduledJob.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class ScheduledJobMetaObject extends AdapterMetaObject<ScheduledJobApi<?, ?, ?, ?, ?, ?, ?>> {
    public ScheduledJobMetaObject(ScheduledJobApi<?, ?, ?, ?, ?, ?, ?> adapter) {
        super(adapter);
    }
}
