/*
 * Dagger factory for UpdateContract that holds providers for UserRepository and
 * PostExecutionThread and caches nothing, so each get() makes a fresh use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateContract_Factory implements Factory<UpdateContract> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateContract_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdateContract get() {
    // Each call reads both providers again and passes the repository first, then the thread.
    return new UpdateContract(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
