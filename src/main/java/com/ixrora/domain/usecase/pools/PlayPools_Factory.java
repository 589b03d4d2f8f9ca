/*
 * Supplies PlayPools objects to Dagger by storing two providers and resolving them only when get()
 * is called.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayPools_Factory implements Factory<PlayPools> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PlayPools_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PlayPools get() {
    // A new PlayPools is constructed on each call; the repository provider is queried before the
    // post-execution-thread provider because Java evaluates arguments left to right.
    return new PlayPools(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
