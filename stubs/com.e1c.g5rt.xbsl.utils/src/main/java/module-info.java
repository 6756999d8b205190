// Stand-in for the platform module com.e1c.g5rt.xbsl.utils: the module requires it, but uses nothing of it.
module com.e1c.g5rt.xbsl.utils {
}
