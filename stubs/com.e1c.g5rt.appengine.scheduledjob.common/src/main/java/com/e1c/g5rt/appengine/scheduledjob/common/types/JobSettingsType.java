// Stand-in for the platform's JobSettingsType: the script type JobSettings.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class JobSettingsType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("JobSettings");
}
