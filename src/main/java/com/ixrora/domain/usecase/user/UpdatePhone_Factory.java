/*
 * Dagger factory for UpdatePhone that stores providers for UserRepository and PostExecutionThread
 * and caches nothing, so each call to get() builds a fresh use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdatePhone_Factory implements Factory<UpdatePhone> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdatePhone_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UpdatePhone get() {
    // Both providers are read on each call, and the constructor gets the repository first and the
    // thread second.
    return new UpdatePhone(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
