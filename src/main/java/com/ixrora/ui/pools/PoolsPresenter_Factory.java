/*
 * Dagger factory for PoolsPresenter, which needs sixteen collaborators. These are navigation, the
 * PoolsManager, the session, pools events and play ratios, alert and progress dialogs, resources,
 * playing and saving coupons, terms and contract updates, a mapper, the balance, analytics and
 * coupon detail. The constructor only stores the providers. Each get() call then asks every
 * provider for an instance and builds a new presenter, so the class keeps no state besides the
 * providers. Because it implements the raw Factory type, get() returns Object.
 */
package com.ixrora.ui.pools;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.coupon.GetSportotoCouponDetail;
import com.ixrora.domain.usecase.pools.GetPoolsEvents;
import com.ixrora.domain.usecase.pools.GetPoolsEvents_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsPlayRatios;
import com.ixrora.domain.usecase.pools.GetPoolsPlayRatios_Factory;
import com.ixrora.domain.usecase.pools.PlayPools;
import com.ixrora.domain.usecase.pools.PlayPools_Factory;
import com.ixrora.domain.usecase.pools.SaveCoupon;
import com.ixrora.domain.usecase.pools.SaveCoupon_Factory;
import com.ixrora.domain.usecase.register.GetTerms;
import com.ixrora.domain.usecase.register.GetTerms_Factory;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.domain.usecase.user.UpdateContract;
import com.ixrora.domain.usecase.user.UpdateContract_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.pools.mapper.PoolsMapper;
import com.ixrora.ui.pools.mapper.PoolsMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoolsPresenter_Factory implements Factory {
  public final Provider<Navigator> navigatorProvider;

  /**
   * PoolsManager_Factory in this package can serve here, building the manager from the config
   * repository; whether one instance is shared depends on the provider passed in.
   */
  public final Provider<PoolsManager> poolsManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GetPoolsEvents> getPoolsEventsProvider;

  public final Provider<GetPoolsPlayRatios> getPoolsPlayRatiosProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<PlayPools> playPoolsProvider;

  public final Provider<SaveCoupon> saveCouponProvider;

  public final Provider<GetTerms> getTermsProvider;

  public final Provider<UpdateContract> updateContractProvider;

  public final Provider<PoolsMapper> poolsMapperProvider;

  public final Provider<GetBalance> getBalanceProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

  public final Provider<GetSportotoCouponDetail> getSportotoCouponDetailProvider;

  /**
   * Seven parameters are concrete factories for the use cases and the mapper, and they implement
   * Provider; the rest are raw Provider values. The parameter order, the field list and the
   * argument order in get() all match, so a new dependency must be added at the same position in
   * all three.
   */
  public PoolsPresenter_Factory(Provider navigatorProvider,
      Provider poolsManagerProvider,
      Provider sessionManagerProvider,
      GetPoolsEvents_Factory getPoolsEventsProvider,
      GetPoolsPlayRatios_Factory getPoolsPlayRatiosProvider,
      Provider alertDialogFactoryProvider,
      Provider resourceRepositoryProvider,
      PlayPools_Factory playPoolsProvider, SaveCoupon_Factory saveCouponProvider,
      GetTerms_Factory getTermsProvider, UpdateContract_Factory updateContractProvider,
      PoolsMapper_Factory poolsMapperProvider, Provider getBalanceProvider,
      Provider analyticsManagerProvider,
      Provider progressDialogFactoryProvider,
      Provider getSportotoCouponDetailProvider) {
    this.navigatorProvider = navigatorProvider;
    this.poolsManagerProvider = poolsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.getPoolsEventsProvider = getPoolsEventsProvider;
    this.getPoolsPlayRatiosProvider = getPoolsPlayRatiosProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.playPoolsProvider = playPoolsProvider;
    this.saveCouponProvider = saveCouponProvider;
    this.getTermsProvider = getTermsProvider;
    this.updateContractProvider = updateContractProvider;
    this.poolsMapperProvider = poolsMapperProvider;
    this.getBalanceProvider = getBalanceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.progressDialogFactoryProvider = progressDialogFactoryProvider;
    this.getSportotoCouponDetailProvider = getSportotoCouponDetailProvider;
  }

  @Override
  public final Object get() {
    // Providers are called from left to right, so an exception from any provider stops
    // construction and no presenter is returned.
    return new PoolsPresenter(navigatorProvider.get(), poolsManagerProvider.get(), sessionManagerProvider.get(), getPoolsEventsProvider.get(), getPoolsPlayRatiosProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), playPoolsProvider.get(), saveCouponProvider.get(), getTermsProvider.get(), updateContractProvider.get(), poolsMapperProvider.get(), getBalanceProvider.get(), analyticsManagerProvider.get(), progressDialogFactoryProvider.get(), getSportotoCouponDetailProvider.get());
  }
}
