// Stand-in for the platform module com.e1c.g5rt.utils.common: its unchecked I/O error and its clock.
module com.e1c.g5rt.utils.common {
    requires transitive org.threeten.bp;
    exports com.e1c.g5rt.utils.common.io;
    exports com.e1c.g5rt.utils.common.time;
}
