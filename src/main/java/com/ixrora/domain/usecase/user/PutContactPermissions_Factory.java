/*
 * Dagger factory for PutContactPermissions that stores providers for UserRepository and
 * PostExecutionThread and no instance of its own, so each get() builds a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PutContactPermissions_Factory implements Factory<PutContactPermissions> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PutContactPermissions_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PutContactPermissions get() {
    // Both providers are read on each call, and the constructor gets the repository first and the
    // thread second.
    return new PutContactPermissions(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
