/*
 * Supplies AuthLiveStreamPerform objects to Dagger. Its LiveStreamRepository and
 * PostExecutionThread dependencies are resolved through providers only when get() is called, never
 * in the constructor.
 */
package com.ixrora.domain.usecase.livestream;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthLiveStreamPerform_Factory implements Factory<AuthLiveStreamPerform> {
  public final Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AuthLiveStreamPerform_Factory(Provider<LiveStreamRepository> liveStreamRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.liveStreamRepositoryProvider = liveStreamRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Evaluates the repository provider before the thread provider and wraps both in a new
   * AuthLiveStreamPerform each time.
   */
  @Override
  public AuthLiveStreamPerform get() {
    return new AuthLiveStreamPerform(liveStreamRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
