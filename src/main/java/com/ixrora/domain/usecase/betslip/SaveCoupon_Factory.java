/*
 * Dagger factory for SaveCoupon, built from the bet slip repository and the post-execution thread.
 * Every get() call obtains both from their providers and returns a fresh SaveCoupon. The factory
 * keeps nothing between calls.
 */
package com.ixrora.domain.usecase.betslip;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveCoupon_Factory implements Factory<SaveCoupon> {
  public final Provider<BetSlipRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveCoupon_Factory(Provider<BetSlipRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SaveCoupon get() {
    return new SaveCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
