// Stand-in for the platform module com.e1c.g5rt.bytes: an immutable byte string.
module com.e1c.g5rt.bytes { exports com.e1c.g5rt.bytes; }
