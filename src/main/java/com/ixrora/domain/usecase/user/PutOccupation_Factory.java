/*
 * Dagger factory for PutOccupation that holds a UserRepository provider and a PostExecutionThread
 * provider and caches nothing, so every get() makes a fresh use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutOccupation_Factory implements Factory<PutOccupation> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PutOccupation_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PutOccupation get() {
    // Each call asks both providers again and passes their values in the order repository, then
    // thread.
    return new PutOccupation(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
