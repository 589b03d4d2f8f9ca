/*
 * Dagger factory for GetTimeoutCoupon, built from the bet slip repository and the post-execution
 * thread. Each get() reads both providers and returns a new GetTimeoutCoupon. Whether the
 * repository is shared depends on the providers, not on this class.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTimeoutCoupon_Factory implements Factory<GetTimeoutCoupon> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTimeoutCoupon_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTimeoutCoupon get() {
    return new GetTimeoutCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
