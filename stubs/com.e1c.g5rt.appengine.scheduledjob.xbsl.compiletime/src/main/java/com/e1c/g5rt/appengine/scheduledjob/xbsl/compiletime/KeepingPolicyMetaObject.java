// Stand-in for the compiler's KeepingPolicyMetaObject: the meta object of the script type KeepingPolicy.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class KeepingPolicyMetaObject extends AdapterMetaObject<KeepingPolicyApi<?>> {
    public KeepingPolicyMetaObject(KeepingPolicyApi<?> adapter) {
        super(adapter);
    }
}
