// Stand-in for the compiler's JobTimeScheduleMetaObject: the meta object of the script type JobTimeSchedule.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class JobTimeScheduleMetaObject extends AdapterMetaObject<OnceScheduleApi<?>> {
    public JobTimeScheduleMetaObject(OnceScheduleApi<?> adapter) {
        super(adapter);
    }
}
