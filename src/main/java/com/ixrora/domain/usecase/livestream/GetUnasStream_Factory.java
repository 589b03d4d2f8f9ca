/*
 * Creates GetUnasStream objects for Dagger. The constructor keeps its LiveStreamRepository and
 * PostExecutionThread providers, and get() is the only place they are resolved.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUnasStream_Factory implements Factory<GetUnasStream> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUnasStream_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Queries the repository provider first, then the thread provider, and hands both to a new
   * GetUnasStream on each call.
   */
  @Override
  public GetUnasStream get() {
    return new GetUnasStream(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
