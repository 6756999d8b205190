// Stand-in for the platform's Skipped: the value of an argument that the script left out.
package com.e1c.g5rt.xbsl.api;

public enum Skipped {
    INSTANCE
}
