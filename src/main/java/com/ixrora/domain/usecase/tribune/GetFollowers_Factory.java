/*
 * Supplies GetFollowers to Dagger, built from a TribuneRepository and a PostExecutionThread
 * fetched from the two stored providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFollowers_Factory implements Factory<GetFollowers> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFollowers_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Constructs a new GetFollowers on each call and resolves both providers at that moment rather
   * than when this factory is created.
   */
  @Override
  public GetFollowers get() {
    return new GetFollowers(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
