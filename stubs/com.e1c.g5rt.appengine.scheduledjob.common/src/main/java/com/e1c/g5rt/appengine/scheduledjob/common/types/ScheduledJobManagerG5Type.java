// Stand-in for the platform's ScheduledJobManagerG5Type: the script type of the manager.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ScheduledJobManagerG5Type {
    public static final G5TypeSpec INSTANCE = MapType.TYPE;
}
