/*
 * Dagger module that registers the scheduled job manager as a runtime value. The entry is keyed by
 * the manager's class in a map of value providers.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IValueProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeValues;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManager;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides the {@link ScheduledJobManager}, keyed by its class.
 */
@Module
public abstract class TypeModule
{
    @RuntimeValues
    @Provides
    @IntoMap
    @ClassKey(ScheduledJobManager.class)
    static IValueProvider provideType(ScheduledJobManager manager)
    {
        // The lambda captures the injected manager, so every call returns that same object and
        // never creates a new one.
        return () -> manager;
    }
}
