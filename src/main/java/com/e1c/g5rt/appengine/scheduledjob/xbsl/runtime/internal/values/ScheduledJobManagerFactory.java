/*
 * Dagger factory that builds ScheduledJobManager instances from six providers, one for each
 * constructor dependency. get() resolves each provider at call time and passes the results to
 * newInstance, which calls the manager's package-private constructor from within the same package.
 * create wraps the given providers in a factory, and newInstance builds a manager directly from
 * ready objects without using providers.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.runtime.internal.values;

import com.e1c.g5rt.appengine.core.backgroundjob.JobParameterSerializer;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslHandlerEncoder;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeContext;
import com.e1c.g5rt.appengine.core.scheduledjob.espi.ScheduledJobStore;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobDescriptorConverter;
import com.e1c.g5rt.appengine.core.scheduledjob.runtime.ScheduledJobFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduledJobManagerFactory implements Factory<ScheduledJobManager> {
  /**
   * Providers are stored unresolved, and no dependency is obtained until get() runs.
   */
  private final Provider<ScheduledJobStore> storeProvider;

  private final Provider<ScheduledJobFactory> schedulerProvider;

  private final Provider<IBslHandlerEncoder> encoderProvider;

  private final Provider<ScheduledJobDescriptorConverter> converterProvider;

  private final Provider<JobParameterSerializer> serializerProvider;

  private final Provider<RuntimeContext> contextProvider;

  public ScheduledJobManagerFactory(Provider<ScheduledJobStore> storeProvider,
      Provider<ScheduledJobFactory> schedulerProvider, Provider<IBslHandlerEncoder> encoderProvider,
      Provider<ScheduledJobDescriptorConverter> converterProvider, Provider<JobParameterSerializer> serializerProvider,
      Provider<RuntimeContext> contextProvider) {
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.encoderProvider = encoderProvider;
    this.converterProvider = converterProvider;
    this.serializerProvider = serializerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduledJobManager get() {
    // Each call asks every provider in constructor order and returns a new manager; any reuse
    // across calls comes from the providers, not from this factory.
    return newInstance(storeProvider.get(), schedulerProvider.get(), encoderProvider.get(), converterProvider.get(), serializerProvider.get(), contextProvider.get());
  }

  public static ScheduledJobManagerFactory create(Provider<ScheduledJobStore> storeProvider,
      Provider<ScheduledJobFactory> schedulerProvider, Provider<IBslHandlerEncoder> encoderProvider,
      Provider<ScheduledJobDescriptorConverter> converterProvider, Provider<JobParameterSerializer> serializerProvider,
      Provider<RuntimeContext> contextProvider) {
    // Only forwards the providers to the constructor.
    return new ScheduledJobManagerFactory(storeProvider, schedulerProvider, encoderProvider, converterProvider, serializerProvider, contextProvider);
  }

  public static ScheduledJobManager newInstance(ScheduledJobStore store, ScheduledJobFactory scheduler,
      IBslHandlerEncoder encoder, ScheduledJobDescriptorConverter converter, JobParameterSerializer serializer,
      RuntimeContext context) {
    // This call compiles because the factory sits in the manager's package, where the constructor
    // without an access modifier is visible.
    return new ScheduledJobManager(store, scheduler, encoder, converter, serializer, context);
  }
}
