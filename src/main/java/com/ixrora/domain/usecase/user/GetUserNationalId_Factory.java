/*
 * Dagger factory for GetUserNationalId that stores one UserRepository provider and one
 * PostExecutionThread provider; it holds no built instance, so every get() call makes a new one.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserNationalId_Factory implements Factory<GetUserNationalId> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserNationalId_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetUserNationalId get() {
    // The providers are read on each call, and their values go to the constructor in the order
    // repository, then thread.
    return new GetUserNationalId(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
