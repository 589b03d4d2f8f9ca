/*
 * Dagger Factory that builds GetThrowbackCouponUseCase from a ThrowbackCouponRepository provider
 * and a CoroutineDispatcher provider, taking a dispatcher rather than a PostExecutionThread.
 */
package com.ixrora.domain.usecase.throwbackcoupon;

import com.ixrora.data.di.CoroutinesModule_ProvidesIoDispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class GetThrowbackCouponUseCase_Factory implements Factory<GetThrowbackCouponUseCase> {
  public final Provider<ThrowbackCouponRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The dispatcher parameter is typed as CoroutinesModule_ProvidesIoDispatcherFactory, so only
   * that provider can be passed, and it must be a Provider of CoroutineDispatcher for this
   * assignment to compile.
   */
  public GetThrowbackCouponUseCase_Factory(
      Provider<ThrowbackCouponRepository> repositoryProvider,
      CoroutinesModule_ProvidesIoDispatcherFactory dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetThrowbackCouponUseCase get() {
    return new GetThrowbackCouponUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }
}
