/*
 * Supplies GetSelbeToDetail objects to Dagger; the two providers stored by the constructor are not
 * touched until get() asks each for a value.
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelbeToDetail_Factory implements Factory<GetSelbeToDetail> {
  public final Provider<PoolsRepository> poolsRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSelbeToDetail_Factory(Provider<PoolsRepository> poolsRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.poolsRepositoryProvider = poolsRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSelbeToDetail get() {
    // The repository is resolved before the post-execution thread, and each call returns a newly
    // constructed GetSelbeToDetail instead of a shared one.
    return new GetSelbeToDetail(poolsRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
