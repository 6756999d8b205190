/*
 * Dagger factory that yields the IValueProvider for the scheduled job manager. get pulls a manager
 * from the injected Provider on each call and passes it to TypeModule.provideType. The result is
 * null-checked, so a null from the module method fails here rather than later in a caller.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IValueProvider;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values.ScheduledJobManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TypeFactory implements Factory<IValueProvider> {
  private final Provider<ScheduledJobManager> manager;

  public TypeFactory(Provider<ScheduledJobManager> manager) {
    this.manager = manager;
  }

  @Override
  public IValueProvider get() {
    return provideType(manager.get());
  }

  public static TypeFactory create(Provider<ScheduledJobManager> manager) {
    return new TypeFactory(manager);
  }

  public static IValueProvider provideType(ScheduledJobManager manager) {
    // checkNotNullFromProvides throws if the provides method returned null.
    return Preconditions.checkNotNullFromProvides(TypeModule.provideType(manager));
  }
}
