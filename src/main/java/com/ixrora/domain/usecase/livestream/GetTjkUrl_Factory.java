/*
 * Supplies GetTjkUrl objects to Dagger from two providers, one for the LiveStreamRepository and
 * one for the PostExecutionThread, both fixed at construction.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTjkUrl_Factory implements Factory<GetTjkUrl> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTjkUrl_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a newly built GetTjkUrl every time, passing along whatever the two providers yield
   * without checking it.
   */
  @Override
  public GetTjkUrl get() {
    return new GetTjkUrl(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
