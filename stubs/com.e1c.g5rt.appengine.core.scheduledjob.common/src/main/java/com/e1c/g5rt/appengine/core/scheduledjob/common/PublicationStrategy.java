// Stand-in for the core's PublicationStrategy: what becomes of a job's results, as a script names it.
package com.e1c.g5rt.appengine.core.scheduledjob.common;

import com.e1c.g5rt.appengine.core.scheduledjob.espi.PublicationStrategyDto;

public enum PublicationStrategy {
    DISCARD, PUBLISH;

    public PublicationStrategyDto toDto() {
        return PublicationStrategyDto.valueOf(name());
    }
}
