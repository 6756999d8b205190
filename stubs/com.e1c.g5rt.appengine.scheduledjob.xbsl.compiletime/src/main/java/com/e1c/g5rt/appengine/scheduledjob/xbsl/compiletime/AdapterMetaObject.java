// Stand-in for the compiler's meta objects: each keeps the adapter that does its type's script methods.
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IMetaObject;

public abstract class AdapterMetaObject<A> implements IMetaObject {
    private final A adapter;

    protected AdapterMetaObject(A adapter) {
        this.adapter = adapter;
    }

    @Override
    public A getAdapter() {
        return adapter;
    }
}
