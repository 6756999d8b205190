// Stand-in for the compiler's TimeScheduleMetaObject: the meta object of the script type TimeSchedule.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class TimeScheduleMetaObject extends AdapterMetaObject<TimeScheduleApi<?, ?>> {
    public TimeScheduleMetaObject(TimeScheduleApi<?, ?> adapter) {
        super(adapter);
    }
}
