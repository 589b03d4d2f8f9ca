/*
 * Makes GetPerformStream objects for Dagger; construction just stores a LiveStreamRepository
 * provider and a PostExecutionThread provider in final fields.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPerformStream_Factory implements Factory<GetPerformStream> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPerformStream_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves both providers anew and constructs a separate GetPerformStream, so repeated
   * calls never return the same object from here.
   */
  @Override
  public GetPerformStream get() {
    return new GetPerformStream(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
