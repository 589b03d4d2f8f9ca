/*
 * Supplies SelbeToDialogPresenter instances to Dagger by holding one provider per presenter
 * dependency and calling the presenter's constructor with their values. The providers are fixed at
 * construction, and each get call pulls a value from every one of them, so the factory keeps no
 * presenter between calls.
 */
package com.ixrora.ui.coupons.poolscoupondetail

import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.coupon.GenerateCouponExternalId
import com.ixrora.domain.usecase.coupon.GetSportotoCouponDetail
import com.ixrora.domain.usecase.pools.SaveCoupon
import com.ixrora.session.SessionManager
import com.ixrora.ui.coupons.tab.mapper.SelbeToMapper
import com.ixrora.ui.coupons.tab.mapper.SelbeToMapper_Factory
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.pools.PoolsManager
import com.ixrora.ui.pools.mapper.PoolsMapper
import com.ixrora.ui.pools.mapper.PoolsMapper_Factory
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator

import dagger.internal.DaggerGenerated
import dagger.internal.Factory

import javax.inject.Provider

/**
 * Implements Dagger's Factory, which is itself a Provider, so the graph can hand this object to
 * anything that expects a provider of the presenter.
 */
@DaggerGenerated
class SelbeToDialogFragmentModule_ProvideFragmentPresenterFactory(
    module: SelbeToDialogFragmentModule,
    selbeToMapperProvider: SelbeToMapper_Factory,
    generateCouponExternalIdProvider: Provider<GenerateCouponExternalId>,
    getSportotoCouponDetailProvider: Provider<GetSportotoCouponDetail>,
    poolsManagerProvider: Provider<PoolsManager>,
    sessionManagerProvider: Provider<SessionManager>,
    saveCouponProvider: Provider<SaveCoupon>,
    navigatorProvider: Provider<Navigator>,
    poolsMapperProvider: Provider<PoolsMapper>,
    alertDialogFactoryProvider: Provider<AlertDialogFactory>,
    resourceRepositoryProvider: Provider<ResourceRepository>,
    homeNavigationControllerProvider: Provider<HomeNavigationController>
) : Factory<SelbeToDialogPresenter> {
  val module: SelbeToDialogFragmentModule = module

  /**
   * The mapper factory is accepted as its concrete type but stored as a plain Provider of
   * SelbeToMapper, which compiles because that factory is a provider of the mapper.
   */
  val selbeToMapperProvider: Provider<SelbeToMapper> = selbeToMapperProvider

  val generateCouponExternalIdProvider: Provider<GenerateCouponExternalId> = generateCouponExternalIdProvider

  val getSportotoCouponDetailProvider: Provider<GetSportotoCouponDetail> = getSportotoCouponDetailProvider

  val poolsManagerProvider: Provider<PoolsManager> = poolsManagerProvider

  val sessionManagerProvider: Provider<SessionManager> = sessionManagerProvider

  val saveCouponProvider: Provider<SaveCoupon> = saveCouponProvider

  val navigatorProvider: Provider<Navigator> = navigatorProvider

  val poolsMapperProvider: Provider<PoolsMapper> = poolsMapperProvider

  val alertDialogFactoryProvider: Provider<AlertDialogFactory> = alertDialogFactoryProvider

  val resourceRepositoryProvider: Provider<ResourceRepository> = resourceRepositoryProvider

  val homeNavigationControllerProvider: Provider<HomeNavigationController> = homeNavigationControllerProvider

  /**
   * Nothing is cached here: each call fetches every dependency again, so whether two presenters
   * share a mapper, manager or navigator depends on the scoping of the given providers.
   */
  override fun get(): SelbeToDialogPresenter {
    // Arguments are positional and follow the presenter constructor's order, mapper first and home
    // navigation controller last, so adding or reordering a constructor parameter means changing
    // this call.
    return SelbeToDialogPresenter(selbeToMapperProvider.get(), generateCouponExternalIdProvider.get(), getSportotoCouponDetailProvider.get(), poolsManagerProvider.get(), sessionManagerProvider.get(), saveCouponProvider.get(), navigatorProvider.get(), poolsMapperProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), homeNavigationControllerProvider.get())
  }
}
