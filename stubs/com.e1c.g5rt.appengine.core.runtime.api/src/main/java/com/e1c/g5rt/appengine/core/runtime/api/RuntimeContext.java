// Stand-in for the platform's RuntimeContext: what a runtime tells its modules, here its time zone.
package com.e1c.g5rt.appengine.core.runtime.api;

import org.threeten.bp.ZoneId;

public interface RuntimeContext {
    ZoneId getZoneId();
}
