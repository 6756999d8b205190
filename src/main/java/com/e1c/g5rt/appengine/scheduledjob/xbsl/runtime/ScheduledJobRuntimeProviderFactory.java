/*
 * Dagger factory for ScheduledJobRuntimeProvider. The factory itself is a lazily created singleton
 * that uses the holder idiom. Both get and provide build a new provider on every call.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ScheduledJobRuntimeProviderFactory implements Factory<ScheduledJobRuntimeProvider> {
  @Override
  public ScheduledJobRuntimeProvider get() {
    return provide();
  }

  public static ScheduledJobRuntimeProviderFactory create() {
    // The holder class is loaded on first use, so the single factory is created lazily and without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledJobRuntimeProvider provide() {
    return new ScheduledJobRuntimeProvider();
  }

  private static final class InstanceHolder {
    private static final ScheduledJobRuntimeProviderFactory INSTANCE = new ScheduledJobRuntimeProviderFactory();
  }
}
