/*
 * Supplies GetPoolsResult objects to Dagger by keeping two providers and resolving both each time
 * an instance is requested.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPoolsResult_Factory implements Factory<GetPoolsResult> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPoolsResult_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPoolsResult get() {
    // A new GetPoolsResult is made per call; whether the repository or thread object is shared
    // depends on the scope of the providers given.
    return new GetPoolsResult(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
