/*
 * Dagger factory that builds a SplashPresenter from twenty stored providers. The constructor only
 * records them. get() resolves all twenty once each, in field order, and passes the results by
 * position to the presenter constructor. Every get() call therefore constructs a new presenter,
 * and one call runs twenty provider lookups.
 */
package com.ixrora.ui.splash;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.db.AppDatabase;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore_Factory;
import com.ixrora.domain.usecase.bulletin.SubscribeEvent;
import com.ixrora.domain.usecase.bulletin.SubscribeEvent_Factory;
import com.ixrora.domain.usecase.cms.GetCmsStringsUseCase;
import com.ixrora.domain.usecase.cms.GetCmsStringsUseCase_Factory;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.remoteconfig.FetchRemoteConfigAsyncUseCase;
import com.ixrora.domain.usecase.remoteconfig.FetchRemoteConfigAsyncUseCase_Factory;
import com.ixrora.domain.usecase.remoteconfig.MaintenanceUseCase;
import com.ixrora.domain.usecase.remoteconfig.MaintenanceUseCase_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.lifecycle.ApplicationLauncher;
import com.ixrora.session.AuthorizationManager;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.util.ResourceRepository;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Public final fields, one provider per presenter constructor argument, declared in the same
   * order as the arguments in get().
   */
  public final Provider<SessionManager> sessionManager;

  public final Provider<GetAutoLogin> autoLoginUseCase;

  public final Provider<LocalStorage> localStorage;

  public final Provider<AlertDialogFactory> alertDialogFactory;

  public final Provider<SportGroupDataStore> sportGroupDataStore;

  public final Provider<GetCmsStringsUseCase> getCmsStringsUseCase;

  public final Provider<CmsConfigDataRepository> cmsConfigDataRepository;

  public final Provider<GsonProvider> gsonProvider;

  public final Provider<ResourceRepository> resourceRepository;

  public final Provider<BetManager> betManager;

  public final Provider<AuthorizationManager> authorizationManager;

  public final Provider<AnalyticsManager> analyticsManager;

  public final Provider<GameListManager> gameListManager;

  public final Provider<ConnectivityHelper> connectivityHelper;

  public final Provider<MaintenanceUseCase> maintenanceUseCase;

  public final Provider<ApplicationLauncher> applicationLauncher;

  public final Provider<FetchRemoteConfigAsyncUseCase> fetchRemoteConfigAsyncUseCase;

  public final Provider<FirebaseCrashlytics> firebaseCrashlytics;

  public final Provider<AppDatabase> appDatabase;

  public final Provider<SubscribeEvent> subscribeEvent;

  /**
   * Five parameters are concrete use-case factory types: the sport group data store, CMS strings,
   * maintenance, remote config fetch and event subscription. The other fifteen are raw Provider.
   * All are stored into typed Provider fields, and the concrete factories must be Providers of the
   * matching type for this to compile. Raw ones pass by unchecked conversion with no runtime
   * check, so a raw provider returning the wrong type fails with ClassCastException only when
   * get() passes its value on.
   */
  public SplashPresenter_Factory(Provider sessionManager,
      Provider autoLoginUseCase, Provider localStorage,
      Provider alertDialogFactory,
      SportGroupDataStore_Factory sportGroupDataStore,
      GetCmsStringsUseCase_Factory getCmsStringsUseCase,
      Provider cmsConfigDataRepository,
      Provider gsonProvider, Provider resourceRepository,
      Provider betManager, Provider authorizationManager,
      Provider analyticsManager, Provider gameListManager,
      Provider connectivityHelper,
      MaintenanceUseCase_Factory maintenanceUseCase,
      Provider applicationLauncher,
      FetchRemoteConfigAsyncUseCase_Factory fetchRemoteConfigAsyncUseCase,
      Provider firebaseCrashlytics, Provider appDatabase,
      SubscribeEvent_Factory subscribeEvent) {
    this.sessionManager = sessionManager;
    this.autoLoginUseCase = autoLoginUseCase;
    this.localStorage = localStorage;
    this.alertDialogFactory = alertDialogFactory;
    this.sportGroupDataStore = sportGroupDataStore;
    this.getCmsStringsUseCase = getCmsStringsUseCase;
    this.cmsConfigDataRepository = cmsConfigDataRepository;
    this.gsonProvider = gsonProvider;
    this.resourceRepository = resourceRepository;
    this.betManager = betManager;
    this.authorizationManager = authorizationManager;
    this.analyticsManager = analyticsManager;
    this.gameListManager = gameListManager;
    this.connectivityHelper = connectivityHelper;
    this.maintenanceUseCase = maintenanceUseCase;
    this.applicationLauncher = applicationLauncher;
    this.fetchRemoteConfigAsyncUseCase = fetchRemoteConfigAsyncUseCase;
    this.firebaseCrashlytics = firebaseCrashlytics;
    this.appDatabase = appDatabase;
    this.subscribeEvent = subscribeEvent;
  }

  @Override
  public final SplashPresenter get() {
    // Arguments are evaluated left to right, so sessionManager is resolved first and
    // subscribeEvent last, and the order must match the SplashPresenter constructor. For example,
    // if appDatabase.get() throws, that nineteenth argument fails after the first eighteen
    // providers have already run. subscribeEvent.get() is never called, and the exception
    // propagates out of get().
    return new SplashPresenter(sessionManager.get(), autoLoginUseCase.get(), localStorage.get(), alertDialogFactory.get(), sportGroupDataStore.get(), getCmsStringsUseCase.get(), cmsConfigDataRepository.get(), gsonProvider.get(), resourceRepository.get(), betManager.get(), authorizationManager.get(), analyticsManager.get(), gameListManager.get(), connectivityHelper.get(), maintenanceUseCase.get(), applicationLauncher.get(), fetchRemoteConfigAsyncUseCase.get(), firebaseCrashlytics.get(), appDatabase.get(), subscribeEvent.get());
  }
}
