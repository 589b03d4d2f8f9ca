/*
 * Dagger factory for GetPushFollowings that keeps providers of a TribuneRepository and a
 * PostExecutionThread until a use case is requested.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPushFollowings_Factory implements Factory<GetPushFollowings> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPushFollowings_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Only here are the providers resolved, and each call passes their current values into a newly
   * created GetPushFollowings.
   */
  @Override
  public GetPushFollowings get() {
    return new GetPushFollowings(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
