// Stand-in for the platform's script environment: what IBslProcess.getEnvironment gives, here its time zone.
package com.e1c.g5rt.xbsl.api;

import org.threeten.bp.ZoneId;

public interface IBslEnvironment {
    ZoneId getTimeZone();
}
