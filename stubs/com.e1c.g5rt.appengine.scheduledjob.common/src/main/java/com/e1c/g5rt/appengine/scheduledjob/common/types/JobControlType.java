// Stand-in for the platform's JobControlType: the script type JobControl.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class JobControlType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("JobControl");
}
