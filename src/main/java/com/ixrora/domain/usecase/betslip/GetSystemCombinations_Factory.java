/*
 * Dagger factory for GetSystemCombinations, wired from a bet slip repository and the
 * post-execution thread. get() fetches both from their providers on each call and constructs a
 * fresh use case. The factory itself keeps no instance between calls.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSystemCombinations_Factory implements Factory<GetSystemCombinations> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSystemCombinations_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSystemCombinations get() {
    return new GetSystemCombinations(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
