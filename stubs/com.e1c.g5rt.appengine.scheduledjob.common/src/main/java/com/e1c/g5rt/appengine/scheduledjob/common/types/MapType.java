// Stand-in for the platform's MapType: the script type Map.
package com.e1c.g5rt.appengine.scheduledjob.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class MapType {
    public static final G5TypeSpec TYPE = new G5TypeSpec("Map");
}
