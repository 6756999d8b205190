// Stand-in for the compiler's CalendarScheduleMetaObject: the meta object of the script type CalendarSchedule.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class CalendarScheduleMetaObject extends AdapterMetaObject<CalendarScheduleApi<?>> {
    public CalendarScheduleMetaObject(CalendarScheduleApi<?> adapter) {
        super(adapter);
    }
}
