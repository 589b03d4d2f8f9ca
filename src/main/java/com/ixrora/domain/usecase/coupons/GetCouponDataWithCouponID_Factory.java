/*
 * Supplies Dagger with GetCouponDataWithCouponID. The constructor keeps a CouponsRepository
 * provider and a PostExecutionThread provider.
 */
package com.ixrora.domain.usecase.coupons;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetCouponDataWithCouponID_Factory implements Factory<GetCouponDataWithCouponID> {
  public final Provider<CouponsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetCouponDataWithCouponID_Factory(Provider<CouponsRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetCouponDataWithCouponID get() {
    // Each call draws one value from each provider and passes them, repository first, to a new
    // GetCouponDataWithCouponID.
    return new GetCouponDataWithCouponID(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
