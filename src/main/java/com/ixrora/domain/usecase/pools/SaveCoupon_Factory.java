/*
 * Supplies SaveCoupon objects to Dagger, holding a repository provider and a post-execution-thread
 * provider that get() resolves on demand.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveCoupon_Factory implements Factory<SaveCoupon> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveCoupon_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveCoupon get() {
    // Every call makes a separate SaveCoupon; sharing of the two dependencies is decided by the
    // providers passed in, not by this class.
    return new SaveCoupon(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
