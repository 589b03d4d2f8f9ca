/*
 * Creates UnFollowNotification for Dagger, supplying a TribuneRepository and a PostExecutionThread
 * obtained from the providers it stores.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnFollowNotification_Factory implements Factory<UnFollowNotification> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnFollowNotification_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new UnFollowNotification is returned per call; whether the repository inside is shared with
   * other use cases follows only from provider scoping.
   */
  @Override
  public UnFollowNotification get() {
    return new UnFollowNotification(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
