/*
 * Supplies the scheduled-job meta-object provider to the runtime, but only for server
 * environments. resolve checks the environment type and returns the shared ScheduledJobMetaObjects
 * singleton for a server, or null for any other environment. The dependencies argument is never
 * read. The injectable package-private constructor lets the dependency injector create the object
 * within module scope.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectProviderFactory;
import com.e1c.g5rt.appengine.core.commons.di.ModuleScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.ScheduledJobMetaObjects;

import javax.inject.Inject;

@ModuleScope
public final class ScheduledJobRuntimeProvider
    implements IMetaObjectProviderFactory
{
    @Override
    public IMetaObjectProvider resolve(IEnvironmentType environmentType, IMetaObjectProviderFactory.Dependencies dependencies)
    {
        // Null tells the caller that this factory has nothing for a non-server environment.
        if(!EnvironmentTypes.isServer(environmentType))
            return null;

        return ScheduledJobMetaObjects.INSTANCE;
    }

    @Inject
    ScheduledJobRuntimeProvider()
    {
    }
}
