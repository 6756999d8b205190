// Stand-in for the platform's TimeScheduleType: the script type TimeSchedule.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class TimeScheduleType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("TimeSchedule");
}
