/*
 * Supplies GetSelvoVexCouponDetails objects to Dagger; the constructor keeps a SelvoVexRepository
 * provider and a post-execution-thread provider, which get() resolves and passes on.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexCouponDetails_Factory implements Factory<GetSelvoVexCouponDetails> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSelvoVexCouponDetails_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSelvoVexCouponDetails get() {
    // No instance is cached, so each call yields a separate GetSelvoVexCouponDetails; whether its
    // dependencies are shared is decided by the providers' own scope.
    return new GetSelvoVexCouponDetails(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
