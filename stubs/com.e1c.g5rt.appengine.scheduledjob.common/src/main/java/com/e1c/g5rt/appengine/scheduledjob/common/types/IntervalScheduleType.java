// Stand-in for the platform's IntervalScheduleType: the script type IntervalSchedule.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class IntervalScheduleType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("IntervalSchedule");
}
