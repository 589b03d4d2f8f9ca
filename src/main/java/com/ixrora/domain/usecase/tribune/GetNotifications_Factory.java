/*
 * Builds GetNotifications for Dagger, pairing a TribuneRepository with a PostExecutionThread, both
 * obtained lazily from the stored providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetNotifications_Factory implements Factory<GetNotifications> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNotifications_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new GetNotifications is made per call; the factory keeps no instance, so callers needing one
   * shared object must rely on a scoped binding.
   */
  @Override
  public GetNotifications get() {
    return new GetNotifications(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
