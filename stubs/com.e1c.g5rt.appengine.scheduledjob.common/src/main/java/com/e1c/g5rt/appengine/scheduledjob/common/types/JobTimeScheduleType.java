// Stand-in for the platform's JobTimeScheduleType: the script type JobTimeSchedule.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class JobTimeScheduleType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("JobTimeSchedule");
}
