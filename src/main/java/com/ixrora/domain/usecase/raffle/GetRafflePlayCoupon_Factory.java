/*
 * Supplies GetRafflePlayCoupon objects to Dagger by storing two providers and resolving both only
 * inside get().
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRafflePlayCoupon_Factory implements Factory<GetRafflePlayCoupon> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRafflePlayCoupon_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRafflePlayCoupon get() {
    // A separate GetRafflePlayCoupon is made per call; whether its dependencies are shared between
    // calls depends on the scope of the providers passed in.
    return new GetRafflePlayCoupon(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
