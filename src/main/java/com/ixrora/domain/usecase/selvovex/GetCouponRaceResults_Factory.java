/*
 * Supplies GetCouponRaceResults objects to Dagger; the constructor records a SelvoVexRepository
 * provider and a post-execution-thread provider without calling either.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCouponRaceResults_Factory implements Factory<GetCouponRaceResults> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCouponRaceResults_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCouponRaceResults get() {
    // Both providers are queried on every call, repository first, and a separate
    // GetCouponRaceResults is built each time.
    return new GetCouponRaceResults(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
