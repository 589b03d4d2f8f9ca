/*
 * Supplies GetRaffleCouponDetail objects to Dagger from a RaffleRepository provider and a
 * post-execution-thread provider, both resolved only on request.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleCouponDetail_Factory implements Factory<GetRaffleCouponDetail> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleCouponDetail_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleCouponDetail get() {
    // Nothing is cached here, so repeated get() calls return distinct GetRaffleCouponDetail
    // objects built from whatever the providers currently yield.
    return new GetRaffleCouponDetail(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
