/*
 * Supplies Dagger with GetCouponData. It holds a provider for CouponsRepository and one for
 * PostExecutionThread.
 */
package com.ixrora.domain.usecase.coupons;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCouponData_Factory implements Factory<GetCouponData> {
  public final Provider<CouponsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCouponData_Factory(Provider<CouponsRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCouponData get() {
    // Each call builds a new GetCouponData from the current values of both providers, with the
    // repository as the first argument.
    return new GetCouponData(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
