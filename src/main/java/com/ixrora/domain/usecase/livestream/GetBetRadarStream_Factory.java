/*
 * Produces GetBetRadarStream objects for Dagger from a LiveStreamRepository provider and a
 * PostExecutionThread provider. Both stay fixed after construction because the fields are final.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBetRadarStream_Factory implements Factory<GetBetRadarStream> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetBetRadarStream_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Pulls one value from each provider per call and builds a fresh GetBetRadarStream, with the
   * repository argument first and the thread second.
   */
  @Override
  public GetBetRadarStream get() {
    return new GetBetRadarStream(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
