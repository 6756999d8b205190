// Stand-in for the core's ScheduledJobStore: an in-memory record of every scheduling, in the order they came.
package com.e1c.g5rt.appengine.core.scheduledjob.espi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.threeten.bp.Instant;

public final class ScheduledJobStore {
    private final List<ScheduledJobRecord> records = new ArrayList<>();

    public void add(ScheduledJobRecord record) {
        records.add(record);
    }

    public List<ScheduledJobRecord> findAllByKey(ScheduledJobKey key) {
        return select(record -> record.job().getKey().equals(key.toString()));
    }

    /**
     * The latest record with the key, or null.
     */
    public ScheduledJobRecord findByKey(ScheduledJobKey key) {
        List<ScheduledJobRecord> found = findAllByKey(key);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * The records whose job starts within the bounds; a null bound is open.
     */
    public List<ScheduledJobRecord> findBetween(Instant from, Instant to) {
        return select(record -> {
            Instant start = record.job().getStartTime();
            return (from == null || start != null && !start.isBefore(from))
                    && (to == null || start != null && !start.isAfter(to));
        });
    }

    private List<ScheduledJobRecord> select(Predicate<ScheduledJobRecord> filter) {
        return records.stream().filter(filter).collect(Collectors.toList());
    }
}
