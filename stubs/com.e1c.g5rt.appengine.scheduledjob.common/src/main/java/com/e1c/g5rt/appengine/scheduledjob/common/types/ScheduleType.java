// Stand-in for the platform's ScheduleType: the script type Schedule.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduleType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("Schedule");
}
