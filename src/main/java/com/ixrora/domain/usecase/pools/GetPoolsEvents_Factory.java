/*
 * Supplies GetPoolsEvents objects to Dagger by holding a repository provider and a
 * post-execution-thread provider, resolving neither until get() runs.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPoolsEvents_Factory implements Factory<GetPoolsEvents> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPoolsEvents_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPoolsEvents get() {
    // Each call builds a new instance; Java evaluates arguments left to right, so the repository
    // is fetched before the post-execution thread.
    return new GetPoolsEvents(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
