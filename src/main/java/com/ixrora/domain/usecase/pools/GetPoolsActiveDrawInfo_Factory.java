/*
 * Creates GetPoolsActiveDrawInfo objects for Dagger. The constructor only records its two
 * providers, and get() is where the PoolsRepository and PostExecutionThread are obtained.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPoolsActiveDrawInfo_Factory implements Factory<GetPoolsActiveDrawInfo> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPoolsActiveDrawInfo_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a brand-new GetPoolsActiveDrawInfo per call, so repeated calls never receive the same
   * object from this factory.
   */
  @Override
  public GetPoolsActiveDrawInfo get() {
    return new GetPoolsActiveDrawInfo(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
