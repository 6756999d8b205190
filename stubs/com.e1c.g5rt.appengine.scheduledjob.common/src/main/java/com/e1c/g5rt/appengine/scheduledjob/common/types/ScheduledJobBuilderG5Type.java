// Stand-in for the platform's ScheduledJobBuilderG5Type: the script type of the job builder.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobBuilderG5Type {
    public static final G5TypeSpec INSTANCE = ScheduledJobBuilderType.TYPE;
}
