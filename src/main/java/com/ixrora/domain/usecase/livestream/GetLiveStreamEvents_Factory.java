/*
 * Produces GetLiveStreamEvents objects for Dagger from a LiveStreamRepository provider and a
 * PostExecutionThread provider, supplied once through the constructor.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLiveStreamEvents_Factory implements Factory<GetLiveStreamEvents> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLiveStreamEvents_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No instance is kept: each call asks both providers for a value and returns a newly constructed
   * GetLiveStreamEvents built from them.
   */
  @Override
  public GetLiveStreamEvents get() {
    return new GetLiveStreamEvents(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
