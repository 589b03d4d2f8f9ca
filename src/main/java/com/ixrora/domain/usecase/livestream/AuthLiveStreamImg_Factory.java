/*
 * Builds AuthLiveStreamImg objects for Dagger from a LiveStreamRepository provider and a
 * PostExecutionThread provider, stored in final fields at construction.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthLiveStreamImg_Factory implements Factory<AuthLiveStreamImg> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthLiveStreamImg_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Both providers are consulted on every call, so whether this use case shares a repository with
   * others depends on how those providers are bound, not on this factory.
   */
  @Override
  public AuthLiveStreamImg get() {
    return new AuthLiveStreamImg(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
