/*
 * Dagger factory for Play, taking a bet slip repository and the post-execution thread. On each
 * get() both providers are queried and a new Play is made. Nothing is cached here between calls.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Play_Factory implements Factory<Play> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public Play_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Play get() {
    return new Play(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
