// Stand-in for the platform module com.e1c.g5rt.appengine.core.scheduledjob.espi: scheduled jobs, their keys,
// options, records and store, schedules with their next run, repeat rules and keeping policies.
module com.e1c.g5rt.appengine.core.scheduledjob.espi {
    requires transitive org.threeten.bp;
    requires transitive com.e1c.g5rt.bytes;
    requires com.e1c.g5i18n;
    exports com.e1c.g5rt.appengine.core.scheduledjob.espi;
    exports com.e1c.g5rt.appengine.core.scheduledjob.espi.keeping;
    exports com.e1c.g5rt.appengine.core.scheduledjob.espi.repeats;
    exports com.e1c.g5rt.appengine.core.scheduledjob.espi.schedules;
}
