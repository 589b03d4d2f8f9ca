/*
 * Builds a TribuneCouponPlayHelper for Dagger by holding a provider for each of its seven
 * dependencies and resolving them all when get() is called. The dialog, bet, bet-mapping,
 * callback, analytics, resource and selection-event services flow straight into the helper's
 * constructor in a fixed order. Callers can get an instance through either the public constructor
 * or the static create(), and both keep the same providers. Each get() returns a new helper, and
 * how far the dependencies are shared depends on the scopes of the providers it was handed.
 */
package com.ixrora.ui.tribune.coupon;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.main.listener.MainCallback;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneCouponPlayHelper_Factory implements Factory<TribuneCouponPlayHelper> {
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<BetManager> betManagerProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<MainCallback> mainCallbackProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<GetSelectionEvents> getSelectionEventsProvider;

  /**
   * The last parameter is typed as the concrete GetSelectionEvents_Factory, yet it is stored in a
   * Provider<GetSelectionEvents> field. That compiles only because that factory is itself such a
   * provider, and it means callers can't pass any other provider here.
   */
  public TribuneCouponPlayHelper_Factory(
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<BetManager> betManagerProvider, Provider<BetMapper> betMapperProvider,
      Provider<MainCallback> mainCallbackProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider) {
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.betManagerProvider = betManagerProvider;
    this.betMapperProvider = betMapperProvider;
    this.mainCallbackProvider = mainCallbackProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.getSelectionEventsProvider = getSelectionEventsProvider;
  }

  @Override
  public final TribuneCouponPlayHelper get() {
    // The arguments are positional and must match the helper constructor's parameter order. Each
    // provider's get() runs once for each helper built, so a scoped provider hands out a shared
    // object and an unscoped one a fresh one.
    return new TribuneCouponPlayHelper(alertDialogFactoryProvider.get(), betManagerProvider.get(), betMapperProvider.get(), mainCallbackProvider.get(), analyticsManagerProvider.get(), resourceRepositoryProvider.get(), getSelectionEventsProvider.get());
  }

  /**
   * Static entry point that is equal to the constructor. It takes the same seven providers,
   * including the concrete selection-event factory, and does no caching, so every call returns a
   * separate factory object.
   */
  public static TribuneCouponPlayHelper_Factory create(
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<BetManager> betManagerProvider, Provider<BetMapper> betMapperProvider,
      Provider<MainCallback> mainCallbackProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider) {
    return new TribuneCouponPlayHelper_Factory(alertDialogFactoryProvider, betManagerProvider, betMapperProvider, mainCallbackProvider, analyticsManagerProvider, resourceRepositoryProvider, getSelectionEventsProvider);
  }
}
