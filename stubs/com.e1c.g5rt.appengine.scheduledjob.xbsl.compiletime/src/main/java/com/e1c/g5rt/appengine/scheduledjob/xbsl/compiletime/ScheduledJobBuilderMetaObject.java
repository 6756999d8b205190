// Stand-in for the compiler's ScheduledJobBuilderMetaObject: the meta object of the script type ScheduledJobBuilder.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

public final class ScheduledJobBuilderMetaObject extends AdapterMetaObject<ScheduledJobBuilderApi<?, ?>> {
    public ScheduledJobBuilderMetaObject(ScheduledJobBuilderApi<?, ?> adapter) {
        super(adapter);
    }
}
