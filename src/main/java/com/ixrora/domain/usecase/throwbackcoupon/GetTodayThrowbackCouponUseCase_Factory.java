/*
 * Dagger Factory creating GetTodayThrowbackCouponUseCase with a ThrowbackCouponRepository and a
 * CoroutineDispatcher, each taken from a provider on every get call.
 */
package com.ixrora.domain.usecase.throwbackcoupon;

import com.ixrora.data.di.CoroutinesModule_ProvidesIoDispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class GetTodayThrowbackCouponUseCase_Factory implements Factory<GetTodayThrowbackCouponUseCase> {
  public final Provider<ThrowbackCouponRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only CoroutinesModule_ProvidesIoDispatcherFactory is accepted for the dispatcher, yet it is
   * stored as a plain Provider of CoroutineDispatcher, so get treats it like any other provider.
   */
  public GetTodayThrowbackCouponUseCase_Factory(
      Provider<ThrowbackCouponRepository> repositoryProvider,
      CoroutinesModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTodayThrowbackCouponUseCase get() {
    return new GetTodayThrowbackCouponUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }
}
