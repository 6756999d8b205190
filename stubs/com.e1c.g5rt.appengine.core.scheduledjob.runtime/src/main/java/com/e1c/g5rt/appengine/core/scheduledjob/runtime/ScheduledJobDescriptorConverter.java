// Stand-in for the core's ScheduledJobDescriptorConverter: turns a store record into the job's descriptor.
package com.e1c.g5rt.appengine.core.scheduledjob.runtime;

import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobDescriptor;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobRecord;

public final class ScheduledJobDescriptorConverter {
    public ScheduledJobDescriptor convert(ScheduledJobRecord record) {
        return new ScheduledJobDescriptor(record.job());
    }
}
