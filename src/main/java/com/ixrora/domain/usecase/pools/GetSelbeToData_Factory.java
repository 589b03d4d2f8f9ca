/*
 * Supplies GetSelbeToData objects to Dagger from a repository provider and a post-execution-thread
 * provider, both resolved lazily inside get().
 */
package com.ixrora.domain.usecase.pools;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelbeToData_Factory implements Factory<GetSelbeToData> {
  /**
   * Holds a provider rather than a repository, so lookup is deferred until get() runs.
   */
  public final Provider<PoolsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSelbeToData_Factory(Provider<PoolsRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSelbeToData get() {
    // Builds a new instance on every call, with no caching.
    return new GetSelbeToData(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
