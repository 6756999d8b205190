// Stand-in for the compiler's IntervalScheduleMetaObject: the meta object of the script type IntervalSchedule.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class IntervalScheduleMetaObject extends AdapterMetaObject<IntervalScheduleApi<?>> {
    public IntervalScheduleMetaObject(IntervalScheduleApi<?> adapter) {
        super(adapter);
    }
}
