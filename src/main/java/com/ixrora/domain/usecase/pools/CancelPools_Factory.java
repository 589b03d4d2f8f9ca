/*
 * Builds CancelPools objects for Dagger from a PoolsRepository provider and a PostExecutionThread
 * provider, stored once in final fields.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CancelPools_Factory implements Factory<CancelPools> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CancelPools_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves both providers, repository first, and returns a new CancelPools, with
   * nothing cached between calls.
   */
  @Override
  public CancelPools get() {
    return new CancelPools(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
