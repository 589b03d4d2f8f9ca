/*
 * Dagger Factory for FollowNotification, constructing it from a TribuneRepository provider and a
 * PostExecutionThread provider captured at construction.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowNotification_Factory implements Factory<FollowNotification> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FollowNotification_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FollowNotification get() {
    // Nothing is memoised: each call asks both providers again and returns a new
    // FollowNotification, and whether dependencies are reused is decided by the providers' scope.
    return new FollowNotification(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
