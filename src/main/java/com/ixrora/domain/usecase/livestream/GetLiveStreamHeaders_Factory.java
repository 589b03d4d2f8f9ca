/*
 * Builds GetLiveStreamHeaders objects for Dagger. Its only state is a repository provider and a
 * thread provider, which it resolves lazily inside get().
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLiveStreamHeaders_Factory implements Factory<GetLiveStreamHeaders> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLiveStreamHeaders_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The repository is fetched before the thread, matching the constructor's parameter order, and a
   * new GetLiveStreamHeaders is returned each time.
   */
  @Override
  public GetLiveStreamHeaders get() {
    return new GetLiveStreamHeaders(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
