/*
 * Maps the keeping-policy choices exposed to callers onto core keeping-policy objects, through one
 * shared instance. The forever, once and never choices return shared singletons, while times
 * builds a new count-based policy on each call.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.CountKeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.ForeverKeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.NeverKeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.OnceKeepingPolicy;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.KeepingPolicyApi;

public final class KeepingPolicyAdapter implements KeepingPolicyApi<KeepingPolicy> {
    /**
     * Sole instance, since the private constructor stops other code from creating more.
     */
    public static final KeepingPolicyAdapter INSTANCE = new KeepingPolicyAdapter();

    private KeepingPolicyAdapter() {
    }

    @Override
    public KeepingPolicy getForever() {
        return ForeverKeepingPolicy.INSTANCE;
    }

    @Override
    public KeepingPolicy getOnce() {
        return OnceKeepingPolicy.INSTANCE;
    }

    @Override
    public KeepingPolicy times(int count) {
        // The count is forwarded unchanged, so each call builds a new object instead of returning
        // a shared one.
        return new CountKeepingPolicy(count);
    }

    @Override
    public KeepingPolicy getNever() {
        return NeverKeepingPolicy.INSTANCE;
    }
}
