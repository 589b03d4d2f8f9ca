/*
 * Lets Dagger build GetPublicCouponDetail. The constructor stores a CouponRepository provider and
 * a PostExecutionThread provider, and get() asks both for a value.
 */
package com.ixrora.domain.usecase.coupon;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPublicCouponDetail_Factory implements Factory<GetPublicCouponDetail> {
  public final Provider<CouponRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPublicCouponDetail_Factory(Provider<CouponRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPublicCouponDetail get() {
    // Each call builds a new use case, passing the repository first; the providers decide whether
    // those two arguments are shared.
    return new GetPublicCouponDetail(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
