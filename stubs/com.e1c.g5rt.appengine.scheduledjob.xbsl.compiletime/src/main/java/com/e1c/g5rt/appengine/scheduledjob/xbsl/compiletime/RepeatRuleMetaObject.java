// Stand-in for the compiler's RepeatRuleMetaObject: the meta object of the script type RepeatRule.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class RepeatRuleMetaObject extends AdapterMetaObject<RepeatRuleApi<?>> {
    public RepeatRuleMetaObject(RepeatRuleApi<?> adapter) {
        super(adapter);
    }
}
