// Stand-in for the platform's IMetaObject: a script type's meta object, whose adapter the engine calls for the
// type's methods.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject extends ICompileTimeMetaObject {
    Object getAdapter();
}
