// Stand-in for the platform's KeepingPolicyType: the script type KeepingPolicy.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class KeepingPolicyType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("KeepingPolicy");
}
