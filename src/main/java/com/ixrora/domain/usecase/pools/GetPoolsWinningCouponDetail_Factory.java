/*
 * Supplies GetPoolsWinningCouponDetail objects to Dagger; the constructor stores a repository
 * provider and a post-execution-thread provider, and get() resolves them.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPoolsWinningCouponDetail_Factory implements Factory<GetPoolsWinningCouponDetail> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPoolsWinningCouponDetail_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPoolsWinningCouponDetail get() {
    // Arguments are evaluated left to right, so the repository is obtained first; each call
    // constructs a fresh object rather than returning a stored one.
    return new GetPoolsWinningCouponDetail(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
