// Stand-in for the platform's CalendarScheduleType: the script type CalendarSchedule.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class CalendarScheduleType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("CalendarSchedule");
}
