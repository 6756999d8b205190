// Stand-in for the compiler's MapMetaObject: the meta object of the script type Map.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class MapMetaObject extends AdapterMetaObject<ScheduledJobManagerApi<?, ?, ?, ?, ?, ?, ?>> {
    public MapMetaObject(ScheduledJobManagerApi<?, ?, ?, ?, ?, ?, ?> adapter) {
        super(adapter);
    }
}
