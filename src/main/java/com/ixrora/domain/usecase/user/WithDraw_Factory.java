/*
 * Dagger factory for WithDraw that holds providers for UserRepository and PostExecutionThread and
 * no instance of its own, so each get() returns a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WithDraw_Factory implements Factory<WithDraw> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WithDraw_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WithDraw get() {
    // Each call reads both providers again and passes the repository first, then the thread.
    return new WithDraw(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
