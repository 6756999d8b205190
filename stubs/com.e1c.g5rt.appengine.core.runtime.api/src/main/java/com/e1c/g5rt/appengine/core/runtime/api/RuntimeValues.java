// Stand-in for the platform's RuntimeValues: qualifies the map of values a runtime gives its script processes.
package com.e1c.g5rt.appengine.core.runtime.api;

import javax.inject.Qualifier;

@Qualifier
public @interface RuntimeValues {
}
