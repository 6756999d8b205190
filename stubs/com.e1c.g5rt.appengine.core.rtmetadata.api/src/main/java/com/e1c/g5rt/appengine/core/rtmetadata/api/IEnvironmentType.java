// Stand-in for the platform's IEnvironmentType: the kind of environment a script runs in.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IEnvironmentType {
}
