/*
 * Supplies PollNotifications to Dagger by constructing it with a TribuneRepository and a
 * PostExecutionThread drawn from the two stored providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PollNotifications_Factory implements Factory<PollNotifications> {
  public final Provider<TribuneRepository> tribuneRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PollNotifications_Factory(Provider<TribuneRepository> tribuneRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tribuneRepositoryProvider = tribuneRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a separate PollNotifications; the factory itself keeps no state beyond the
   * two providers, so sharing depends on their bindings.
   */
  @Override
  public PollNotifications get() {
    return new PollNotifications(tribuneRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
