// Stand-in for the compiler's ValueScheduleMetaObject: the meta object of the script type ValueSchedule.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class ValueScheduleMetaObject extends AdapterMetaObject<ScheduleValueExtractor<?>> {
    public ValueScheduleMetaObject(ScheduleValueExtractor<?> adapter) {
        super(adapter);
    }
}
