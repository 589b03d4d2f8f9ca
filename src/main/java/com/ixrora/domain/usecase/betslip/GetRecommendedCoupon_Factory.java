/*
 * Dagger factory for GetRecommendedCoupon that pairs a bet slip repository with the post-execution
 * thread. Every get() call pulls a value from each provider and returns a new use case. Any
 * sharing of the dependencies comes from the providers' own scoping.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRecommendedCoupon_Factory implements Factory<GetRecommendedCoupon> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRecommendedCoupon_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRecommendedCoupon get() {
    return new GetRecommendedCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
