/*
 * Dagger factory for GetTransactions that keeps providers for UserRepository and
 * PostExecutionThread and caches nothing, so each get() returns a new use case.
 */
package com.ixrora.domain.usecase.user;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTransactions_Factory implements Factory<GetTransactions> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTransactions_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTransactions get() {
    // Each call reads both providers again and passes their values in the order repository, then
    // post-execution thread.
    return new GetTransactions(userRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
