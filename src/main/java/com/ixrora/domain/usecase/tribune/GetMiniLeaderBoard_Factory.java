/*
 * Dagger factory producing GetMiniLeaderBoard; it holds a TribuneRepository provider and a
 * PostExecutionThread provider and hands their values to the constructor.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetMiniLeaderBoard_Factory implements Factory<GetMiniLeaderBoard> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMiniLeaderBoard_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The providers are read on every call, not in the constructor above, so each GetMiniLeaderBoard
   * gets whatever they return at that time.
   */
  @Override
  public GetMiniLeaderBoard get() {
    return new GetMiniLeaderBoard(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
