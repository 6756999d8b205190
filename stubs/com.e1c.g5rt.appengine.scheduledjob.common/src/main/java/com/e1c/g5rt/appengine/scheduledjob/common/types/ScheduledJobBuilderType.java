// Stand-in for the platform's ScheduledJobBuilderType: the script type ScheduledJobBuilder.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobBuilderType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("ScheduledJobBuilder");
}
