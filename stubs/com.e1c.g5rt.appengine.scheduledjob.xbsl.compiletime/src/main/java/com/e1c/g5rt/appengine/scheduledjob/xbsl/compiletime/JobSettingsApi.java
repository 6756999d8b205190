// Stand-in for the compiler's JobSettingsApi: the script methods of the JobSettings type.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public interface JobSettingsApi<S> {
    S createOptions(boolean enabled, boolean exclusive, boolean persistent);

    boolean isEnabled(S settings);

    boolean isExclusive(S settings);

    boolean isPersistent(S settings);
}
