/*
 * Dagger factory for WithDrawV2 that stores a UserRepository provider and a PostExecutionThread
 * provider and caches nothing, so every get() builds a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WithDrawV2_Factory implements Factory<WithDrawV2> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WithDrawV2_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WithDrawV2 get() {
    // Both providers are asked on each call, with the repository passed first and the thread
    // second.
    return new WithDrawV2(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
