// Stand-in for the platform's JobResultType: the script type JobResult.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class JobResultType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("JobResult");
}
