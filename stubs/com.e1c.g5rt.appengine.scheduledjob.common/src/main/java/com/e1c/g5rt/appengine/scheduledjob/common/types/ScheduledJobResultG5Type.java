// Stand-in for the platform's ScheduledJobResultG5Type: the script type of a job result.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobResultG5Type {
    public static final G5TypeSpec INSTANCE = JobResultType.TYPE;
}
