// Stand-in for the platform's RepeatRuleType: the script type RepeatRule.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class RepeatRuleType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("RepeatRule");
}
