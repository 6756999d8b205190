/*
 * Dagger module that contributes the scheduled-job provider to the injected set of meta-object
 * provider factories. That set is how the runtime finds this module's meta objects.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.commons.di.ModuleScope;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.ScheduledJobRuntimeProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Binds the {@link ScheduledJobRuntimeProvider} into the set of provider factories.
 */
@Module
public abstract class ProviderModule
{
    /**
     * IntoSet adds this binding as one element of the multibound Set instead of replacing it.
     * ModuleScope keeps one provider per scope.
     */
    @Binds
    @ModuleScope
    @IntoSet
    abstract IMetaObjectProviderFactory bindProvider(ScheduledJobRuntimeProvider provider);
}
