/*
 * Supplies GetPoolsPlayRatios objects to Dagger; the constructor only stores the two providers,
 * and every dependency lookup waits until get() is called.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPoolsPlayRatios_Factory implements Factory<GetPoolsPlayRatios> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPoolsPlayRatios_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPoolsPlayRatios get() {
    // No instance is cached here, so two get() calls yield two distinct objects; the repository
    // argument is resolved before the post-execution thread.
    return new GetPoolsPlayRatios(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
