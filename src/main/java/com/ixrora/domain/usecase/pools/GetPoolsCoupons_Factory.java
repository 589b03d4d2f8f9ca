/*
 * Produces GetPoolsCoupons objects for Dagger from a PoolsRepository provider and a
 * PostExecutionThread provider, both fixed at construction.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPoolsCoupons_Factory implements Factory<GetPoolsCoupons> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPoolsCoupons_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Asks both providers on each call and hands their results, repository first, to a newly
   * constructed GetPoolsCoupons.
   */
  @Override
  public GetPoolsCoupons get() {
    return new GetPoolsCoupons(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
