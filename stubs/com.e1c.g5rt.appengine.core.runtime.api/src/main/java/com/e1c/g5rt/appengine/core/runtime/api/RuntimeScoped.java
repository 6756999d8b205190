// Stand-in for the platform's RuntimeScoped: the injection scope of one runtime.
package com.e1c.g5rt.appengine.core.runtime.api;

import javax.inject.Scope;

@Scope
public @interface RuntimeScoped {
}
