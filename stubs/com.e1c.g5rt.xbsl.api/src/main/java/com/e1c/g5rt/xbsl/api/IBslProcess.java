// Stand-in for the platform's IBslProcess: a running script process, its environment and its services.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess {
    IBslEnvironment getEnvironment();

    <T> T getService(Class<T> type);
}
