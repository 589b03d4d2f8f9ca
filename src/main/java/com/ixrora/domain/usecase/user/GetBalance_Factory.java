/*
 * Supplies GetBalance to Dagger, constructing it from a UserRepository and a PostExecutionThread
 * fetched from two stored providers.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBalance_Factory implements Factory<GetBalance> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBalance_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call yields a separate GetBalance and queries the providers again, never resolving them
   * when the factory is created.
   */
  @Override
  public GetBalance get() {
    return new GetBalance(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
