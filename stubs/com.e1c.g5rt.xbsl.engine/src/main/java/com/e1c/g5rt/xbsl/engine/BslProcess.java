// Stand-in for the script engine's process: runs in a time zone and gives the services that the runtime's value
// providers give.
package com.e1c.g5rt.xbsl.engine;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IValueProvider;
import com.e1c.g5rt.xbsl.api.IBslEnvironment;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Map;

import org.threeten.bp.ZoneId;

public final class BslProcess implements IBslProcess {
    private final IBslEnvironment environment;
    private final Map<Class<?>, IValueProvider> services;

    public BslProcess(ZoneId timeZone, Map<Class<?>, IValueProvider> services) {
        this.environment = () -> timeZone;
        this.services = services;
    }

    @Override
    public IBslEnvironment getEnvironment() {
        return environment;
    }

    @Override
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type).get());
    }
}
