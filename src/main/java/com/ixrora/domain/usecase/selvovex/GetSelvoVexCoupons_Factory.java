/*
 * Dagger factory that builds GetSelvoVexCoupons by handing a SelvoVexRepository and a
 * PostExecutionThread, each taken from a stored provider, to its constructor.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexCoupons_Factory implements Factory<GetSelvoVexCoupons> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSelvoVexCoupons_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Every call creates a new GetSelvoVexCoupons; the providers are asked for values only here,
   * never when the factory itself is constructed.
   */
  @Override
  public GetSelvoVexCoupons get() {
    return new GetSelvoVexCoupons(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
