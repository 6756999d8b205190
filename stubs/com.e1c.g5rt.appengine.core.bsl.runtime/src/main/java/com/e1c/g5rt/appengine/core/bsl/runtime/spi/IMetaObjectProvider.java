// Stand-in for the platform's IMetaObjectProvider: types a runtime module's values, gives their meta objects and
// turns its errors into script errors.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;

public interface IMetaObjectProvider {
    IG5Type typeOf(Object value);

    IMetaObject metaObjectFor(G5TypeSpec type, ICompileEnvironment environment);

    BslException wrapException(RuntimeException exception, IBslProcess process);

    ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment environment);
}
