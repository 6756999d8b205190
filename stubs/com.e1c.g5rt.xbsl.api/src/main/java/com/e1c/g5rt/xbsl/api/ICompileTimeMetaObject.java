// Stand-in for the platform's ICompileTimeMetaObject: what the compiler knows of a script type.
package com.e1c.g5rt.xbsl.api;

public interface ICompileTimeMetaObject {
}
