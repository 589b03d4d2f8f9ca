/*
 * Supplies GetDrawListHistory objects to Dagger, keeping a PoolsRepository provider and a
 * PostExecutionThread provider as its only state.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetDrawListHistory_Factory implements Factory<GetDrawListHistory> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDrawListHistory_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Constructs a separate GetDrawListHistory on every call from the values both providers return,
   * passed in constructor order.
   */
  @Override
  public GetDrawListHistory get() {
    return new GetDrawListHistory(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
