// Stand-in for the platform's Nonnull annotation: a marker for readers and tools, with no effect at run time.
package com.e1c.annotations;

public @interface Nonnull {
}
