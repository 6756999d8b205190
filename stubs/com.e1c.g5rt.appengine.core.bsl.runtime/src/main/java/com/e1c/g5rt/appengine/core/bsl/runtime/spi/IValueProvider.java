// Stand-in for the platform's IValueProvider: gives a script process one of its services.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

public interface IValueProvider {
    Object get();
}
