// Stand-in for the platform's IMetaObjectProviderFactory: gives the meta-object provider of a runtime module for
// an environment.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

public interface IMetaObjectProviderFactory {
    IMetaObjectProvider resolve(IEnvironmentType environmentType, Dependencies dependencies);

    /**
     * What the host hands every factory it resolves.
     */
    interface Dependencies {
    }
}
