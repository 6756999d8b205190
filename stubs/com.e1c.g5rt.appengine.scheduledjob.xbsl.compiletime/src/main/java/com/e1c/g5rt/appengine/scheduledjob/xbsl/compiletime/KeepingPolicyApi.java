// Stand-in for the compiler's KeepingPolicyApi: the script methods of the KeepingPolicy type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public interface KeepingPolicyApi<K> {
    K getForever();

    K getOnce();

    K times(int count);

    K getNever();
}
