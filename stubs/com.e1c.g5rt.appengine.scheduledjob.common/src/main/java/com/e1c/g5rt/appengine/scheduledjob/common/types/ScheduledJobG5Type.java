// Stand-in for the platform's ScheduledJobG5Type: the script type of a job.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobG5Type {
    public static final G5TypeSpec INSTANCE = ScheduledJobType.TYPE;
}
