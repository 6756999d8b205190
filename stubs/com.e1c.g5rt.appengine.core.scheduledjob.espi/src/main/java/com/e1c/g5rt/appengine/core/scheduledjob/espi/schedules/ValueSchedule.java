// Stand-in for the core's ValueSchedule: a schedule that runs on the days that its values pick.
package com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;

import org.threeten.bp.ZoneId;

public abstract class ValueSchedule extends Schedule {
    ValueSchedule(ZoneId zone) {
        super(zone);
    }
}
