/*
 * Dagger factory for WithDrawInfo that keeps providers for UserRepository and PostExecutionThread
 * and no instance, so each get() makes a fresh use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WithDrawInfo_Factory implements Factory<WithDrawInfo> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WithDrawInfo_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WithDrawInfo get() {
    // The providers are read again on each call, with the repository passed first and the thread
    // second.
    return new WithDrawInfo(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
