/*
 * Builds GetSystemCoupons for Dagger. The constructor stores the CouponsRepository and
 * PostExecutionThread providers that get() reads.
 */
package com.ixrora.domain.usecase.coupons;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSystemCoupons_Factory implements Factory<GetSystemCoupons> {
  public final Provider<CouponsRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSystemCoupons_Factory(Provider<CouponsRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSystemCoupons get() {
    // Each call creates a separate GetSystemCoupons, repository first; whether the two arguments
    // are shared depends on the providers.
    return new GetSystemCoupons(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
