// Stand-in for the platform's ICompileEnvironment: the compiler's environment a meta object is asked in.
package com.e1c.g5rt.xbsl.api;

public interface ICompileEnvironment {
}
