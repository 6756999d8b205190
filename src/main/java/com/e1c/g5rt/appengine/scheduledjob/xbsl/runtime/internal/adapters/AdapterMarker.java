package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.adapters;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркировочный интерфейс.
 */
@ParametersAreNonnullByDefault
interface AdapterMarker {
}
