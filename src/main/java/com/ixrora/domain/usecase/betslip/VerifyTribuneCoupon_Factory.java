/*
 * Dagger factory for VerifyTribuneCoupon that pairs the bet slip repository with the
 * post-execution thread. Each get() queries both providers and constructs a new instance. Any
 * reuse of the repository comes from how its provider is scoped.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VerifyTribuneCoupon_Factory implements Factory<VerifyTribuneCoupon> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public VerifyTribuneCoupon_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public VerifyTribuneCoupon get() {
    return new VerifyTribuneCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
