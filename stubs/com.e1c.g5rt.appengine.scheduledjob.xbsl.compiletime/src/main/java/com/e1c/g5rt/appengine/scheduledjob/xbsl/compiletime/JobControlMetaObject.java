// Stand-in for the compiler's JobControlMetaObject: the meta object of the script type JobControl.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class JobControlMetaObject extends AdapterMetaObject<ScheduledJobBuilder2Api<?, ?>> {
    public JobControlMetaObject(ScheduledJobBuilder2Api<?, ?> adapter) {
        super(adapter);
    }
}
