// Stand-in for the core's JobTimeSchedule: a schedule that runs at an instant.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import org.threeten.bp.ZoneId;

public abstract class JobTimeSchedule extends Schedule {
    JobTimeSchedule(ZoneId zone) {
        super(zone);
    }
}
