// Stand-in for the platform's ModuleScope: the injection scope of one loaded module.
package com.e1c.g5rt.appengine.core.commons.di;

import javax.inject.Scope;

@Scope
public @interface ModuleScope {
}
