/*
 * Dagger Factory that builds a PoolsTabPresenter from eleven dependencies: four pools use cases,
 * resources, alert and progress dialog factories, the session, a mapper, a navigator and the home
 * navigation controller. The providers are fixed when the factory is constructed. get() then asks
 * each provider for its value and passes all eleven to the presenter constructor. Nothing is
 * cached here, so each get() call yields a separate presenter, and whether the dependencies
 * themselves are shared depends on how each provider is scoped.
 */
package com.ixrora.ui.coupons.tab.pools;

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
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.pools.mapper.PoolsMapper;
import com.ixrora.ui.pools.mapper.PoolsMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoolsTabPresenter_Factory implements Factory {
  /**
   * The four use-case fields and the mapper field are typed as Provider, but the constructor fills
   * them with concrete factory types, so those factory classes must implement Provider for the
   * assignment to compile.
   */
  public final Provider<GetPoolsCoupons> poolsCouponsProvider;

  public final Provider<GetSelbeToDetail> selbeToDetailProvider;

  public final Provider<GetPoolsWinningCouponDetail> poolsWinningCouponDetailProvider;

  public final Provider<CancelPools> cancelPoolsProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<PoolsMapper> poolsMapperProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so a provider that fails
   * does so later, during get(), not here.
   */
  public PoolsTabPresenter_Factory(GetPoolsCoupons_Factory poolsCouponsProvider,
      GetSelbeToDetail_Factory selbeToDetailProvider,
      GetPoolsWinningCouponDetail_Factory poolsWinningCouponDetailProvider,
      CancelPools_Factory cancelPoolsProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      PoolsMapper_Factory poolsMapperProvider, Provider<Navigator> navigatorProvider,
      Provider<ProgressDialogFactory> progressDialogFactoryProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider) {
    this.poolsCouponsProvider = poolsCouponsProvider;
    this.selbeToDetailProvider = selbeToDetailProvider;
    this.poolsWinningCouponDetailProvider = poolsWinningCouponDetailProvider;
    this.cancelPoolsProvider = cancelPoolsProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.poolsMapperProvider = poolsMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.progressDialogFactoryProvider = progressDialogFactoryProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
  }

  @Override
  public final Object get() {
    // The arguments are passed in the same order as the fields. Each provider is called exactly
    // once per presenter, and any error from a provider propagates out of get().
    return new PoolsTabPresenter(poolsCouponsProvider.get(), selbeToDetailProvider.get(), poolsWinningCouponDetailProvider.get(), cancelPoolsProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get(), sessionManagerProvider.get(), poolsMapperProvider.get(), navigatorProvider.get(), progressDialogFactoryProvider.get(), homeNavigationControllerProvider.get());
  }
}
