/*
 * Dagger factory for GetFollowings, storing providers of TribuneRepository and PostExecutionThread
 * and feeding their values to the use case constructor.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFollowings_Factory implements Factory<GetFollowings> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFollowings_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Nothing is reused between calls: each get() asks both providers again and returns a newly
   * built GetFollowings.
   */
  @Override
  public GetFollowings get() {
    return new GetFollowings(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
