/*
 * Dagger factory for PredictionBetslip, fed by a bet slip repository and the post-execution
 * thread. get() pulls both dependencies from their providers every time and returns a new
 * instance. Any reuse of the dependencies comes from provider scoping.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictionBetslip_Factory implements Factory<PredictionBetslip> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PredictionBetslip_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PredictionBetslip get() {
    return new PredictionBetslip(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
