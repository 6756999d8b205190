// Stand-in for the platform's ValueScheduleType: the script type ValueSchedule.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ValueScheduleType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("ValueSchedule");
}
