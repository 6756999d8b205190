// Stand-in for the compiler's ScheduleMetaObject: the meta object of the script type Schedule.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class ScheduleMetaObject extends AdapterMetaObject<ScheduleFactoryApi<?, ?, ?, ?, ?, ?, ?, ?>> {
    public ScheduleMetaObject(ScheduleFactoryApi<?, ?, ?, ?, ?, ?, ?, ?> adapter) {
        super(adapter);
    }
}
