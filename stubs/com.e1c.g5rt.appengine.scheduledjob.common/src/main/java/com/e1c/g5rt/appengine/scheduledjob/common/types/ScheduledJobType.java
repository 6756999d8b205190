// Stand-in for the platform's ScheduledJobType: the script type ScheduledJob.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("ScheduledJob");
}
