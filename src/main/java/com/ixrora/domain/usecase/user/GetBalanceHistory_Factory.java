/*
 * Dagger factory for GetBalanceHistory that holds providers of a UserRepository and a
 * PostExecutionThread and supplies their values to its constructor.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBalanceHistory_Factory implements Factory<GetBalanceHistory> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBalanceHistory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No GetBalanceHistory is reused: each call creates another one, so callers needing a single
   * shared instance must rely on a scoped binding.
   */
  @Override
  public GetBalanceHistory get() {
    return new GetBalanceHistory(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
