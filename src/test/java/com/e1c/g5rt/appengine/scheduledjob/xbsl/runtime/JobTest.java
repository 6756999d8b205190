/*
 * Tests that a script's scheduled jobs can be created, cancelled, found, described, edited and
 * read, using the adapters that ScriptTest fetches from the provider. A test asks the process's
 * manager for a builder made from a handler and its arguments. It then calls apply and build,
 * which registers the job. After that the manager's lookups, the editor returned by lookupJob and
 * the result readers all see the same job. JUnit makes a new instance for each test, so every test
 * starts with an empty store. The order matters: apply comes before build, and build comes before
 * any lookup by key.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.backgroundjob.common.types.JobStatus;
import com.e1c.g5rt.appengine.core.scheduledjob.common.PublicationStrategy;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobResult;
import com.e1c.g5rt.appengine.core.scheduledjob.common.ScheduledJobResultStatus;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.JobSettings;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJob;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobCommandData;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobKey;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobOptions;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStatusDto;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping.KeepingPolicy;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats.RepeatRule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.IntervalSchedule;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules.Schedule;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.IMessageList;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobBuilder2;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManager;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * A script's jobs: created, cancelled, found, described, edited and read.
 */
class JobTest extends ScriptTest {
    /**
     * Field initializers run after the ScriptTest constructor, so the process and the adapters
     * already exist here; ProviderTest shows that the process always hands back this same manager.
     */
    final ScheduledJobManager manager = manager();
    /**
     * The tests compare the repeat rules, keeping policy and settings only by identity, so the
     * arguments they are built from are not checked anywhere.
     */
    final RepeatRule fixed = repeats.create(3, Duration.ofMinutes(1), Duration.ofHours(1));
    final RepeatRule none = repeats.getNoRepeat();
    final KeepingPolicy twice = keeping.times(2);
    final JobSettings exclusive = settings.createOptions(true, true, false);

    @Test
    void createsAJobFromEverythingApplied() {
        IntervalSchedule schedule = interval(Duration.ofMinutes(5));
        // The number of leading nulls sets the handler's position for a call with that many
        // arguments: one null, handler(1), then the single argument 7.
        ScheduledJobBuilder builder = managers.createHandler(manager, null, handler(1), new BigDecimal(7));
        // This is taken before apply, so the start-time window checked below holds as long as
        // apply and build together finish within a minute.
        Instant before = Instant.now();
        // The delay of one hour is passed here but ignored, because a schedule is also given.
        builders.apply(builder, "report", "daily report", schedule, Duration.ofHours(1), fixed, none,
                PublicationStrategy.PUBLISH, twice, handler(0), exclusive);
        ScheduledJob job = builders.build(builder);

        assertEquals("onTimer", jobs.getName(job));
        assertEquals("report", jobs.getKey(job));
        assertEquals("daily report", jobs.getComment(job));
        assertEquals(List.of(schedule), list(jobs.getItems(job)));
        assertSame(fixed, jobs.getRepeatRule(job));
        assertSame(none, jobs.getEndRepeatRule(job));
        assertSame(twice, jobs.getKeepingPolicy(job));
        assertSame(exclusive, jobs.getSettings(job));
        assertEquals(JobStatus.WAITING, jobs.getJobStatus(job));
        assertFalse(jobs.isTransactional(job));
        // With a schedule, the delay does not count and the job starts at the schedule's first run.
        assertEquals(Duration.ZERO, jobs.getDelay(job));
        // The start time is the schedule's first run, about five minutes after creation; for
        // example, with before at 12:00:00 it must fall in [12:05:00, 12:06:00).
        Instant start = (Instant) jobs.getStartTime(job);
        assertFalse(start.isBefore(before.plus(Duration.ofMinutes(5))));
        assertTrue(start.isBefore(before.plus(Duration.ofMinutes(6))));
        assertSame(UndefinedG5Type.VALUE_INSTANCE, jobs.getEndTime(job));
        // A job that has just been built has neither succeeded nor failed yet.
        assertEquals(0, jobs.getSuccessCount(job) + jobs.getFailureCount(job));
    }

    @Test
    void createsAJobWithADelayWhenItHasNoSchedules() {
        ScheduledJobBuilder builder = managers.createHandler(manager, handler(0));
        // Only the delay is given; every other option is skipped, so no key, comment or schedule
        // is set.
        builders.apply(builder, S, S, S, Duration.ofHours(1), S, S, S, S, S, S);
        // This is taken after apply and before build, so only the earliest possible start is
        // bounded, at before plus one hour.
        Instant before = Instant.now();
        ScheduledJob job = builders.build(builder);
        assertEquals(Duration.ofHours(1), jobs.getDelay(job));
        assertFalse(((Instant) jobs.getStartTime(job)).isBefore(before.plus(Duration.ofHours(1))));
        // Without a key, the job gets a unique one.
        assertFalse(jobs.getKey(job).isEmpty());
        // A skipped comment reads back as an empty string.
        assertEquals("", jobs.getComment(job));
    }

    @Test
    void createsHandlersWithUpToFiveArguments() {
        // Entry n has n leading nulls, handler(n) and n string arguments, which covers every arity
        // from zero to five.
        List<ScheduledJobBuilder> created = List.of(
                managers.createHandler(manager, handler(0)),
                managers.createHandler(manager, null, handler(1), "a"),
                managers.createHandler(manager, null, null, handler(2), "a", "b"),
                managers.createHandler(manager, null, null, null, handler(3), "a", "b", "c"),
                managers.createHandler(manager, null, null, null, null, handler(4), "a", "b", "c", "d"),
                managers.createHandler(manager, null, null, null, null, null, handler(5), "a", "b", "c", "d", "e"));
        // The index in the list equals the argument count, so entry 3 must keep three params in
        // its definition.
        for (int count = 0; count < created.size(); count++) {
            ScheduledJobCommandData definition = builders.build(created.get(count)).getDefinition();
            assertEquals("onTimer", definition.getName());
            assertEquals(count, definition.params().size());
        }
    }

    @Test
    void buildsWithoutOrWithATransaction() {
        // resetAndBuild builds a job that is not transactional, while clearAndBuild builds one
        // that is.
        assertFalse(jobs.isTransactional(builders.resetAndBuild(managers.createHandler(manager, handler(0)))));
        assertTrue(jobs.isTransactional(builders.clearAndBuild(managers.createHandler(manager, handler(0)))));
    }

    @Test
    void rejectsWhatAJobCannotBeCreatedWith() {
        ScheduledJobBuilder builder = managers.createHandler(manager, handler(0));
        // A key of 256 characters is rejected, and the message names the key itself.
        String longKey = "k".repeat(256);
        assertRejected(IMessageList.Messages.scheduled_job_key_too_long(longKey),
                () -> builders.apply(builder, longKey, S, S, S, S, S, S, S, S, S));
        assertRejected(IMessageList.Messages.unsupported_delay(),
                () -> builders.apply(builder, S, S, S, Duration.ofSeconds(-1), S, S, S, S, S, S));
        // A single run in PAST can never happen, so the schedule is rejected.
        assertRejected(IMessageList.Messages.invalid_schedule(),
                () -> builders.apply(builder, S, S, once(PAST), S, S, S, S, S, S, S));
        // Handler(3) takes the arguments "a", "b" and a plain Object at index 2, which cannot be
        // encoded; the message names that index, and the encoder's UncheckedIOException is kept as
        // the cause.
        IllegalArgumentBslException error = assertThrows(IllegalArgumentBslException.class,
                () -> managers.createHandler(manager, null, null, null, handler(3), "a", "b", new Object()));
        assertEquals(IMessageList.Messages.unsupported_scheduled_job_param_type__0(2), error.getMessage());
        assertInstanceOf(UncheckedIOException.class, error.getCause());
        // A handler taking no parameters, placed where a one-argument call expects its handler, is
        // rejected.
        assertThrows(IllegalArgumentBslException.class, () -> managers.createHandler(manager, null, handler(0), "a"));
    }

    @Test
    void acceptsASetOfSchedulesWhenOneStillRuns() {
        ScheduledJobBuilder builder = managers.createHandler(manager, handler(0));
        IntervalSchedule running = interval(Duration.ofMinutes(1));
        // The set is accepted because the interval still runs, even though the once(PAST) schedule
        // never will.
        builders.apply(builder, S, S, items(once(PAST), running), S, S, S, S, S, S, S);
        assertEquals(2, jobs.getItems(builders.build(builder)).size());
        // Ending the same interval in the past leaves nothing in the set that still runs, so the
        // set is rejected.
        Schedule ended = running.withEndOfPeriod(PAST);
        assertRejected(IMessageList.Messages.invalid_schedule(),
                () -> builders.apply(builder, S, S, items(once(PAST), ended), S, S, S, S, S, S, S));
    }

    @Test
    void cancelsAJob() {
        newJob("nightly", S);
        // After cancelling, the key is gone both from the runtime lookup and from the readable
        // map.
        managers.cancelJob(manager, "nightly");
        assertSame(UndefinedG5Type.VALUE_INSTANCE, managers.findRuntimeJob(manager, "nightly"));
        assertNull(managers.getReadableMap(manager).get("nightly"));
    }

    @Test
    void findsALiveJob() {
        ScheduledJob job = newJob("nightly", S);
        // All four lookups return the same live instance, not a copy, and the map holds exactly
        // this one job.
        assertSame(job, managers.findRuntimeJob(manager, "nightly"));
        assertSame(job, managers.fetchJob(manager, "nightly"));
        assertSame(job, managers.fetchJobState(manager, "nightly"));
        assertSame(job, managers.getReadableMap(manager).get("nightly"));
        assertEquals(1, managers.getReadableMap(manager).size());
        assertSame(UndefinedG5Type.VALUE_INSTANCE, managers.findRuntimeJob(manager, "other"));
        assertSame(UndefinedG5Type.VALUE_INSTANCE, managers.fetchJob(manager, "other"));
    }

    @Test
    void describesJobs() {
        // The delays make the start times distinct: first at about +1h, second at +2h, and
        // "hourly" at +3h, so the range checks below can split them.
        ScheduledJob first = newJob("nightly", Duration.ofHours(1));
        ScheduledJob second = newJob("nightly", Duration.ofHours(2));
        newJob("hourly", Duration.ofHours(3));
        // Both jobs under "nightly" are listed, first then second; findJobByKey returns the later
        // one.
        assertEquals(List.of(first.getStartTime(), second.getStartTime()),
                startTimes(managers.listJobsByKey(manager, "nightly")));
        ScheduledJobResult latest = (ScheduledJobResult) managers.findJobByKey(manager, "nightly");
        assertEquals(second.getStartTime(), results.getStartTime(latest));
        assertSame(UndefinedG5Type.VALUE_INSTANCE, managers.findJobByKey(manager, "other"));

        Object open = UndefinedG5Type.VALUE_INSTANCE;
        // Undefined at both ends leaves the range open, so all three jobs count.
        assertEquals(3, managers.listJobsBetween(manager, open, open).size());
        // Starting one nanosecond after first leaves it out, while second, whose start equals the
        // upper bound, is kept, which shows the upper bound is inclusive; the +3h job lies beyond
        // the bound.
        assertEquals(List.of(second.getStartTime()), startTimes(managers.listJobsBetween(manager,
                first.getStartTime().plusNanos(1), second.getStartTime())));
        // With an open lower end, a range ending at first's start holds only first.
        assertEquals(List.of(first.getStartTime()),
                startTimes(managers.listJobsBetween(manager, open, first.getStartTime())));
    }

    /**
     * Maps found results to their start times in the order the adapter yields them, so callers can
     * compare ordered lists.
     */
    private List<Instant> startTimes(Iterable<ScheduledJobResult> found) {
        return list(found).stream().map(results::getStartTime).collect(Collectors.toList());
    }

    @Test
    void readsAJobResult() {
        ScheduledJob job = newJob("nightly", S);
        // A job built by newJob has exactly one result under its key, and that result is read here
        // before any run.
        ScheduledJobResult result = managers.listJobsByKey(manager, "nightly").get(0);
        assertEquals("onTimer", results.getJobName(result));
        assertEquals(job.getStartTime(), results.getStartTime(result));
        // Before any run the duration is zero, there is no end time, the run count is 0, and the
        // data and details are undefined.
        assertEquals(Duration.ZERO, results.getDuration(result));
        assertNull(results.getEndTime(result));
        assertEquals(0, results.getRunCount(result));
        assertEquals(ScheduledJobResultStatus.PENDING, results.getResultStatus(result));
        assertSame(UndefinedG5Type.VALUE_INSTANCE, results.getResultData(result));
        assertSame(UndefinedG5Type.VALUE_INSTANCE, results.getResultDetails(result));
    }

    @Test
    void editsAJob() {
        ScheduledJobBuilder builder = managers.createHandler(manager, handler(0));
        builders.apply(builder, "nightly", "report", interval(Duration.ofMinutes(1)), S, S, S, S, S, S, S);
        builders.build(builder);
        // lookupJob gives undefined for a key that has no job.
        assertSame(UndefinedG5Type.VALUE_INSTANCE, managers.lookupJob(manager, "other"));

        // For an existing key, lookupJob returns an editor over the live job.
        ScheduledJobBuilder2 editor = (ScheduledJobBuilder2) managers.lookupJob(manager, "nightly");
        IntervalSchedule hourly = interval(Duration.ofHours(1));
        // configure replaces the schedule, delay, both repeat rules, keeping policy and settings,
        // but leaves the comment "report" in place.
        editors.configure(editor, hourly, Duration.ofMinutes(2), fixed, none, twice, exclusive);
        ScheduledJob job = editors.getJobResult(editor);
        assertEquals(List.of(hourly), list(jobs.getItems(job)));
        assertEquals(Duration.ofMinutes(2), jobs.getDelay(job));
        assertSame(fixed, jobs.getRepeatRule(job));
        assertSame(none, jobs.getEndRepeatRule(job));
        assertSame(twice, jobs.getKeepingPolicy(job));
        assertSame(exclusive, jobs.getSettings(job));
        assertEquals("report", jobs.getComment(job));
        // The edited job is the same instance the manager returns for the key.
        assertSame(job, managers.findRuntimeJob(manager, "nightly"));
        assertFalse(jobs.isTransactional(job));
        // startAndGetResult gives a job that is not transactional, while stopAndGetResult gives
        // one that is.
        assertFalse(jobs.isTransactional(editors.startAndGetResult(editor)));
        assertTrue(jobs.isTransactional(editors.stopAndGetResult(editor)));
    }

    @Test
    void editingWithSkippedArgumentsKeepsTheJob() {
        ScheduledJobBuilder builder = managers.createHandler(manager, handler(0));
        IntervalSchedule schedule = interval(Duration.ofMinutes(1));
        builders.apply(builder, "nightly", S, schedule, S, fixed, none, S, twice, S, exclusive);
        builders.build(builder);
        ScheduledJobBuilder2 editor = (ScheduledJobBuilder2) managers.lookupJob(manager, "nightly");
        // Two lookups of one key give equal editors, and configuring one of them does not break
        // that equality.
        ScheduledJobBuilder2 same = (ScheduledJobBuilder2) managers.lookupJob(manager, "nightly");
        editors.configure(same, S, S, S, S, S, settings.createOptions(true, true, false));
        assertEquals(editor, same);
        // Skipped arguments keep the job's current values; the settings still hold the builder's
        // original instance, not the new ones given to the other editor.
        ScheduledJob job = editors.getJobResult(editors.configure(editor, S, S, S, S, S, S));
        assertEquals(List.of(schedule), list(jobs.getItems(job)));
        assertSame(fixed, jobs.getRepeatRule(job));
        assertSame(none, jobs.getEndRepeatRule(job));
        assertSame(twice, jobs.getKeepingPolicy(job));
        assertSame(exclusive, jobs.getSettings(job));
    }

    @Test
    void editingRejectsSchedulesThatNeverRunAndTakesACollection() {
        newJob("nightly", S);
        ScheduledJobBuilder2 editor = (ScheduledJobBuilder2) managers.lookupJob(manager, "nightly");
        // The editor checks its input with the same rules as the builder: a schedule that never
        // runs and a negative delay are both rejected.
        assertRejected(IMessageList.Messages.invalid_schedule(),
                () -> editors.configure(editor, once(PAST), S, S, S, S, S));
        assertRejected(IMessageList.Messages.unsupported_delay(),
                () -> editors.configure(editor, S, Duration.ofSeconds(-1), S, S, S, S));
        // A collection is accepted when at least one of its schedules still runs.
        editors.configure(editor, items(once(PAST), interval(Duration.ofMinutes(1))), S, S, S, S, S);
        assertEquals(2, jobs.getItems(editors.getJobResult(editor)).size());
    }

    @Test
    void mapsEachJobStatus() {
        // A CANCELLING job reads as CANCELLED, and every other status maps to the job status with
        // the same name.
        Map<ScheduledJobStatusDto, JobStatus> statuses = Map.of(
                ScheduledJobStatusDto.PENDING, JobStatus.WAITING,
                ScheduledJobStatusDto.RUNNING, JobStatus.RUNNING,
                ScheduledJobStatusDto.CANCELLING, JobStatus.CANCELLED,
                ScheduledJobStatusDto.SUSPENDED, JobStatus.SUSPENDED,
                ScheduledJobStatusDto.INTERRUPTED, JobStatus.INTERRUPTED);
        statuses.forEach((status, expected) -> assertEquals(expected, jobs.getJobStatus(job(status))));
        // FINISHED has no job status, so reading it throws instead of returning a value.
        assertThrows(IllegalStateException.class, () -> jobs.getJobStatus(job(ScheduledJobStatusDto.FINISHED)));
    }

    @Test
    void readsMissingJobValuesAsDefaults() {
        // This job comes from job(...), not from the store, and has no comment or delay set, so
        // those read back as their defaults.
        ScheduledJob job = job(ScheduledJobStatusDto.PENDING);
        assertEquals("", jobs.getComment(job));
        assertEquals(Duration.ZERO, jobs.getDelay(job));
        // Its only schedule never runs, so it has no start time.
        assertSame(UndefinedG5Type.VALUE_INSTANCE, jobs.getStartTime(job));
    }

    private ScheduledJob job(ScheduledJobStatusDto status) {
        // Built directly from options, with a fresh key, an "onTimer" command that has no params,
        // a zero duration and a single schedule that never runs, so the manager never sees this
        // job.
        ScheduledJobOptions options = ScheduledJobOptions.Builder
                .create(new ScheduledJobKey(), new ScheduledJobCommandData("onTimer", List.of(), Duration.ZERO),
                        Instant.now())
                .schedules(Set.of(once(PAST)))
                .build();
        return new ScheduledJob(options, false, status);
    }
}
