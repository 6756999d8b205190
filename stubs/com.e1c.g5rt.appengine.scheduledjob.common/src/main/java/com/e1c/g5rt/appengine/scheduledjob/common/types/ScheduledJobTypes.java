// Stand-in for the platform's ScheduledJobTypes: the edit builder's and the schedule's script types.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobTypes {
    public static final G5TypeSpec SCHEDULED_JOB_BUILDER = JobControlType.TYPE;
    public static final G5TypeSpec SCHEDULE = ScheduleType.TYPE;
}
