// Stand-in for the platform module com.e1c.g5rt.types: script types, values, collections and enums.
module com.e1c.g5rt.types {
    requires transitive org.threeten.bp;
    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
    exports com.e1c.g5rt.types.collections.iface;
    exports com.e1c.g5rt.types.collections.impl;
    exports com.e1c.g5rt.types.enums;
    exports com.e1c.g5rt.types.vals;
}
