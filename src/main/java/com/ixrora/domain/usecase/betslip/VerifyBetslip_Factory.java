/*
 * Dagger factory for VerifyBetslip, taking the bet slip repository and the post-execution thread.
 * get() pulls each dependency from its provider on every call and builds a new VerifyBetslip.
 * Whether dependencies are shared depends on the providers.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyBetslip_Factory implements Factory<VerifyBetslip> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VerifyBetslip_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VerifyBetslip get() {
    return new VerifyBetslip(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
