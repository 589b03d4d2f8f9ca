/*
 * Supplies GetRaffleCoupons objects to Dagger; get() resolves the two stored providers and passes
 * the results to the GetRaffleCoupons constructor.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleCoupons_Factory implements Factory<GetRaffleCoupons> {
  /**
   * Kept as a provider so the RaffleRepository lookup happens at each get() call.
   */
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleCoupons_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleCoupons get() {
    // Produces a new object every call, with no instance reuse.
    return new GetRaffleCoupons(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
