/*
 * Creates AuthLiveStreamUnas objects for Dagger. The two providers given to the constructor are
 * its only state, and get() turns them into a use case.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthLiveStreamUnas_Factory implements Factory<AuthLiveStreamUnas> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthLiveStreamUnas_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new AuthLiveStreamUnas comes back from every call, with no null checks on what either
   * provider returns.
   */
  @Override
  public AuthLiveStreamUnas get() {
    return new AuthLiveStreamUnas(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
