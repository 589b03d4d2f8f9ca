/*
 * Supplies GetInfrontStream objects to Dagger by pairing a LiveStreamRepository provider with a
 * PostExecutionThread provider, both held in public final fields.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetInfrontStream_Factory implements Factory<GetInfrontStream> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetInfrontStream_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Resolves the repository, then the thread, and passes both straight to the GetInfrontStream
   * constructor, returning a new object per call.
   */
  @Override
  public GetInfrontStream get() {
    return new GetInfrontStream(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
