// Stand-in for the platform's G5TypeSet: the types a script declares for an argument, passed on by the engine.
package com.e1c.g5rt.types;

public final class G5TypeSet {
}
