/*
 * Dagger Factory that assembles a CouponPresenter from ten dependencies, each reached through its
 * own Provider stored at construction. The four use cases and the pools mapper arrive as their
 * concrete factory types, while the other five come as raw Provider values. All ten are kept as
 * typed Provider fields. Each get() call asks every provider for an instance and passes them by
 * position to the presenter constructor.
 */
package com.ixrora.ui.pools.coupons;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.pools.CancelPools;
import com.ixrora.domain.usecase.pools.CancelPools_Factory;
import com.ixrora.domain.usecase.pools.GetSelbeToDetail;
import com.ixrora.domain.usecase.pools.GetSelbeToDetail_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsCoupons;
import com.ixrora.domain.usecase.pools.GetPoolsCoupons_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsWinningCouponDetail;
import com.ixrora.domain.usecase.pools.GetPoolsWinningCouponDetail_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.pools.mapper.PoolsMapper;
import com.ixrora.ui.pools.mapper.PoolsMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponPresenter_Factory implements Factory {
  // The fields are public and final; the constructor sets them once and only get() reads them.
  public final Provider<GetPoolsCoupons> couponsProvider;

  public final Provider<GetSelbeToDetail> detailProvider;

  public final Provider<GetPoolsWinningCouponDetail> winningDetailProvider;

  public final Provider<CancelPools> cancelPoolsProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PoolsMapper> poolsMapperProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

  // Storing raw Provider and factory arguments into typed Provider fields is an unchecked
  // conversion, which the class-level SuppressWarnings silences. A provider that yields the wrong
  // type therefore fails only later, as a cast failure when get() reads it.
  public CouponPresenter_Factory(
      GetPoolsCoupons_Factory couponsProvider,
      GetSelbeToDetail_Factory detailProvider,
      GetPoolsWinningCouponDetail_Factory winningDetailProvider,
      CancelPools_Factory cancelPoolsProvider,
      Provider resourceRepositoryProvider,
      Provider alertDialogFactoryProvider,
      Provider sessionManagerProvider,
      PoolsMapper_Factory poolsMapperProvider,
      Provider navigatorProvider,
      Provider progressDialogFactoryProvider) {
    this.couponsProvider = couponsProvider;
    this.detailProvider = detailProvider;
    this.winningDetailProvider = winningDetailProvider;
    this.cancelPoolsProvider = cancelPoolsProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.poolsMapperProvider = poolsMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.progressDialogFactoryProvider = progressDialogFactoryProvider;
  }

  // Every provider is asked again on each call, so dependencies are shared across presenters only
  // when a provider returns the same object. The argument order must match the CouponPresenter
  // constructor's parameter order.
  @Override
  public final Object get() {
    return new CouponPresenter(
        couponsProvider.get(),
        detailProvider.get(),
        winningDetailProvider.get(),
        cancelPoolsProvider.get(),
        resourceRepositoryProvider.get(),
        alertDialogFactoryProvider.get(),
        sessionManagerProvider.get(),
        poolsMapperProvider.get(),
        navigatorProvider.get(),
        progressDialogFactoryProvider.get());
  }
}
