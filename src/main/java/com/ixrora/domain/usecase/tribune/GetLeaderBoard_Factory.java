/*
 * Creates GetLeaderBoard for Dagger from a TribuneRepository provider and a PostExecutionThread
 * provider held in its two fields.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLeaderBoard_Factory implements Factory<GetLeaderBoard> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLeaderBoard_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call returns a separate GetLeaderBoard; whether its repository is shared with other use
   * cases depends only on the provider bindings.
   */
  @Override
  public GetLeaderBoard get() {
    return new GetLeaderBoard(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
