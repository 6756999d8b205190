/*
 * Declares an empty interface that carries the non-null-by-default parameter annotation.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
interface NonnullDefaults
{
}
