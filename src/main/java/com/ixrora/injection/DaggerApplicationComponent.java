package com.ixrora.injection;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.ixrora.IxroraApp;
import com.ixrora.IxroraApp_MembersInjector;
import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.analytics.AnalyticsProvider;
import com.ixrora.analytics.provider.AdjustProvider_Factory;
import com.ixrora.analytics.provider.DengageProvider_Factory;
import com.ixrora.analytics.provider.FacebookProvider_Factory;
import com.ixrora.analytics.provider.FirebaseProvider_Factory;
import com.ixrora.analytics.provider.IxroraProvider_Factory;
import com.ixrora.analytics.provider.MivetraProvider_Factory;
import com.ixrora.analytics.provider.MixpanelProvider_Factory;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.db.AppDatabase;
import com.ixrora.data.remote.api.ApiClient;
import com.ixrora.data.remote.api.internal.UserAgent;
import com.ixrora.data.remote.auth.ExternalCustomerID;
import com.ixrora.data.remote.auth.Token;
import com.ixrora.data.remote.auth.UserID;
import com.ixrora.data.remote.socket.WebSocketClient;
import com.ixrora.data.repository.betslip.BetSlipDataRepository_Factory;
import com.ixrora.data.repository.betslip.BetSlipDataStoreFactory_Factory;
import com.ixrora.data.repository.betslip.cache.BetSlipCacheDataStore_Factory;
import com.ixrora.data.repository.betslip.remote.BetSlipRemoteDataStore_Factory;
import com.ixrora.data.repository.betslip.remote.BetSlipRemoteImpl_Factory;
import com.ixrora.data.repository.bulletin.BulletinDataStoreFactory_Factory;
import com.ixrora.data.repository.bulletin.cache.BulletinCache_Factory;
import com.ixrora.data.repository.bulletin.remote.BulletinRemoteDataStore_Factory;
import com.ixrora.data.repository.bulletin.remote.BulletinRemoteImpl_Factory;
import com.ixrora.data.repository.campaigns.CampaignsDataRepository_Factory;
import com.ixrora.data.repository.campaigns.remote.CampaignsRemote_Factory;
import com.ixrora.data.repository.cms.CmsDataRepository_Factory;
import com.ixrora.data.repository.cms.CmsDataStoreFactory_Factory;
import com.ixrora.data.repository.cms.remote.CmsRemoteDataStore_Factory;
import com.ixrora.data.repository.cms.remote.CmsRemoteImpl_Factory;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.data.repository.login.LoginDataRepository_Factory;
import com.ixrora.data.repository.login.remote.LoginRemote_Factory;
import com.ixrora.data.repository.register.PutCustomerContractDataRepository_Factory;
import com.ixrora.data.repository.register.RegisterDataRepository_Factory;
import com.ixrora.data.repository.register.remote.PutCustomerContractRemote_Factory;
import com.ixrora.data.repository.register.remote.RegisterRemoteMapper_Factory;
import com.ixrora.data.repository.register.remote.RegisterRemote_Factory;
import com.ixrora.data.repository.remoteconfig.RemoteConfigDataRepository_Factory;
import com.ixrora.data.repository.user.UserDataRepository_Factory;
import com.ixrora.data.repository.user.remote.UserRemote_Factory;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.UpdateDialog;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.AlertDialogFactory_Factory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory_Factory;
import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.usecase.betslip.PredictionBetslip_Factory;
import com.ixrora.domain.usecase.betslip.VerifyBetslip_Factory;
import com.ixrora.domain.usecase.bulletin.BulletinRepository;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.bulletin.GetSubscriptionEvents_Factory;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore_Factory;
import com.ixrora.domain.usecase.bulletin.SubscribeEvent_Factory;
import com.ixrora.domain.usecase.campaigns.CheckCampaignJoin_Factory;
import com.ixrora.domain.usecase.cms.CmsRepository;
import com.ixrora.domain.usecase.cms.GetCmsStringsUseCase_Factory;
import com.ixrora.domain.usecase.cms.GetGamblingResponseUseCase_Factory;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.login.LoginRepository;
import com.ixrora.domain.usecase.login.UpdateLastLoginDate;
import com.ixrora.domain.usecase.logout.GetLogout;
import com.ixrora.domain.usecase.register.GetKvkk;
import com.ixrora.domain.usecase.register.PutCustomerContract;
import com.ixrora.domain.usecase.register.PutCustomerContractRepository;
import com.ixrora.domain.usecase.register.RegisterRepository;
import com.ixrora.domain.usecase.remoteconfig.FetchRemoteConfigAsyncUseCase_Factory;
import com.ixrora.domain.usecase.remoteconfig.MaintenanceUseCase_Factory;
import com.ixrora.domain.usecase.remoteconfig.RemoteConfigRepository;
import com.ixrora.domain.usecase.user.DeleteFirebaseToken;
import com.ixrora.domain.usecase.user.GetReadAnnouncements;
import com.ixrora.domain.usecase.user.GetSeenAnnouncements;
import com.ixrora.domain.usecase.user.PutFirebaseToken;
import com.ixrora.domain.usecase.user.PutOtpActionSheetIgnore;
import com.ixrora.domain.usecase.user.UserRepository;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.helper.ConnectivityHelper_Factory;
import com.ixrora.helper.DeviceInfoHelper;
import com.ixrora.helper.DeviceInfoHelper_Factory;
import com.ixrora.helper.UiThread_Factory;
import com.ixrora.injection.module.ActivityBindingModule_ContributesMainActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesSplashActivity;
import com.ixrora.injection.module.ActivityModule_Companion_ProvideFragmentManagerFactory;
import com.ixrora.injection.module.ApplicationModule_ApplicationLifecycleFactory;
import com.ixrora.injection.module.ApplicationModule_Companion_ProvideFirebaseRemoteConfigFactory;
import com.ixrora.injection.module.ApplicationModule_ProvideApplicationLauncherFactory;
import com.ixrora.injection.module.ApplicationModule_ProvideFirebaseCrashlyticsFactory;
import com.ixrora.injection.module.ApplicationModule_ProvideFirebaseRemoteConfigSettingsFactory;
import com.ixrora.injection.module.CacheModule_Companion_ProvideAppDatabaseFactory;
import com.ixrora.injection.module.CacheModule_ProvidesLocalStorageFactory;
import com.ixrora.injection.module.DataModule_ProvideBulletinDataRepositoryFactory;
import com.ixrora.injection.module.DataModule_ProvideCmsStringsMapFactory;
import com.ixrora.injection.module.ManagerModule;
import com.ixrora.injection.module.ManagerModule_ProvideAuthorizationManagerFactory;
import com.ixrora.injection.module.ManagerModule_ProvidesAnalyticsManagerFactory;
import com.ixrora.injection.module.NetworkModule;
import com.ixrora.injection.module.NetworkModule_ProvideApiClientFactory;
import com.ixrora.injection.module.NetworkModule_ProvideWebSocketClientFactory;
import com.ixrora.injection.module.NetworkModule_ProvidesUserAgentFactory;
import com.ixrora.injection.module.RemoteModule_ProvideBetSlipServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideBulletinServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideCampaignsServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideCmsServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideLoginServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideRegisterServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideUserServiceFactory;
import com.ixrora.injection.module.SessionModule;
import com.ixrora.injection.module.SessionModule_ProvideTokenFactory;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.lifecycle.ApplicationLauncher;
import com.ixrora.lifecycle.ApplicationStateLifecycle;
import com.ixrora.lifecycle.ConnectivityOnLifecycle;
import com.ixrora.messaging.DengageMessaging;
import com.ixrora.messaging.RemoteMessageTokenManager;
import com.ixrora.domain.usecase.betslip.FollowEvent;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.navigation.deeplink.DeepLinkHandler_Factory;
import com.ixrora.session.AuthorizationManager;
import com.ixrora.session.SessionManager;
import com.ixrora.session.SessionManager_Factory;
import com.ixrora.ui.base.BaseActivity_MembersInjector;
import com.ixrora.ui.base.mvp.BaseMvpActivity_MembersInjector;
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment_MembersInjector;
import com.ixrora.ui.base.mvp.BaseMvpFragment_MembersInjector;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.BetManager_Factory;
import com.ixrora.ui.betslip.mapper.BetMapper_Factory;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.ui.bulletin.GameListManager_Factory;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.home.HomeNavigationController_Factory;
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment;
import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment_MembersInjector;
import com.ixrora.ui.inapp.InAppBottomSheetPresenter_Factory;
import com.ixrora.ui.main.MainActivity;
import com.ixrora.ui.main.MainActivityModule_ContributesGamblingFragment;
import com.ixrora.ui.main.MainActivityModule_ContributesInAppBottomSheetDialog;
import com.ixrora.ui.main.MainActivityModule_ProvideFragmentNavigationControllerFactory;
import com.ixrora.ui.main.MainActivityModule_ProvideMainDrawerFragment;
import com.ixrora.ui.main.MainActivity_MembersInjector;
import com.ixrora.ui.main.MainPresenter_Factory;
import com.ixrora.ui.main.drawer.MainDrawerFragment;
import com.ixrora.ui.main.drawer.MainDrawerFragmentModule;
import com.ixrora.ui.main.drawer.MainDrawerFragmentModule_ProvidePresenterFactory;
import com.ixrora.ui.main.drawer.MainDrawerFragment_MembersInjector;
import com.ixrora.ui.main.drawer.MainDrawerPresenter_Factory;
import com.ixrora.ui.main.drawer.MenuItemFactory;
import com.ixrora.ui.main.drawer.MenuItemFactory_Factory;
import com.ixrora.ui.main.gambling.GamblingFragment;
import com.ixrora.ui.main.gambling.GamblingFragmentModule;
import com.ixrora.ui.main.gambling.GamblingFragmentModule_ProvidePresenterFactory;
import com.ixrora.ui.main.gambling.GamblingFragment_MembersInjector;
import com.ixrora.ui.main.gambling.GamblingPresenter_Factory;
import com.ixrora.ui.splash.SplashActivity;
import com.ixrora.domain.usecase.campaigns.GetCampaigns_Factory;
import com.ixrora.domain.usecase.campaigns.GetPassiveCampaigns_Factory;
import com.ixrora.domain.usecase.user.GetAnnouncements_Factory;
import com.ixrora.domain.usecase.user.PutReadAnnouncements_Factory;
import com.ixrora.domain.usecase.user.PutSeenAnnouncements_Factory;
import com.ixrora.domain.usecase.user.SetReadAnnouncement_Factory;
import com.ixrora.injection.module.ActivityBindingModule_ContributesAnnouncementsActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesCampaignsActivity;
import com.ixrora.injection.module.ManagerModule_ProvidesAnalyticsWebInterfaceFactory;
import com.ixrora.ui.announcements.AnnouncementsActivity;
import com.ixrora.ui.announcements.AnnouncementsActivityModule_ContributesAnnouncementsDetailFragment;
import com.ixrora.ui.announcements.AnnouncementsActivityModule_ContributesAnnouncementsListFragment;
import com.ixrora.ui.announcements.AnnouncementsPresenter_Factory;
import com.ixrora.ui.announcements.detail.AnnouncementsDetailFragment;
import com.ixrora.ui.announcements.detail.AnnouncementsDetailPresenter;
import com.ixrora.ui.announcements.list.AnnouncementsListFragment;
import com.ixrora.ui.announcements.list.AnnouncementsListPresenter_Factory;
import com.ixrora.ui.announcements.navigation.AnnouncementsNavigationController;
import com.ixrora.ui.announcements.navigation.AnnouncementsNavigationController_Factory;
import com.ixrora.ui.campaigns.CampaignManager;
import com.ixrora.ui.campaigns.CampaignsActivity;
import com.ixrora.ui.campaigns.CampaignsActivityModule_ContributesCampaignDetailFragment;
import com.ixrora.ui.campaigns.CampaignsActivityModule_ContributesCampaignListFragment;
import com.ixrora.ui.campaigns.CampaignsPresenter;
import com.ixrora.ui.campaigns.detail.CampaignDetailFragment;
import com.ixrora.ui.campaigns.detail.CampaignDetailPresenter;
import com.ixrora.ui.campaigns.list.CampaignItemMapper_Factory;
import com.ixrora.ui.campaigns.list.CampaignListFragment;
import com.ixrora.ui.campaigns.list.CampaignListPresenter_Factory;
import com.ixrora.ui.campaigns.navigation.CampaignsNavigationController;
import com.ixrora.ui.campaigns.navigation.CampaignsNavigationController_Factory;
import com.ixrora.ui.splash.SplashActivityModule_ContributeUpdateDialog;
import com.ixrora.ui.splash.SplashActivityModule_ProvidePresenterFactory;
import com.ixrora.ui.splash.SplashActivity_MembersInjector;
import com.ixrora.ui.splash.SplashPresenter;
import com.ixrora.ui.splash.SplashPresenter_Factory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.AlerterHelper_Factory;
import com.ixrora.util.CopyBoardManager_Factory;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.ResourceRepository_Factory;
import com.ixrora.util.navigation.Navigator;
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The Dagger graph of the app, written by hand in the shape that Dagger generates for {@link ApplicationComponent}
 * (no annotation processor runs in this build): the application-wide bindings, then one nested
 * {@code …SubcomponentFactory} / {@code …SubcomponentImpl} pair for each activity, and inside an activity for each
 * fragment, that {@code @ContributesAndroidInjector} declares. Bindings are built through the existing
 * {@code _Factory} classes and injected through the {@code _MembersInjector} classes. The start path is here
 * (Splash, Main with its drawer, the gambling page and the rating sheet); each screen part adds its own.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  final IxroraApp application;

  final DaggerApplicationComponent applicationComponent = this;

  final ManagerModule managerModule = new ManagerModule();

  final NetworkModule networkModule = new NetworkModule();

  final SessionModule sessionModule = new SessionModule();

  Provider<ActivityBindingModule_ContributesSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  Provider<ActivityBindingModule_ContributesMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  Provider<Context> contextProvider;

  Provider<LocalStorage> localStorageProvider;

  Provider<AppDatabase> appDatabaseProvider;

  Provider<GsonProvider> gsonProvider;

  Provider<UserID> userIDProvider;

  Provider<ExternalCustomerID> externalCustomerIDProvider;

  Provider<Token> tokenProvider;

  Provider<UserAgent> userAgentProvider;

  Provider<ApiClient> apiClientProvider;

  Provider<WebSocketClient> webSocketClientProvider;

  Provider<PostExecutionThread> postExecutionThreadProvider;

  Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

  Provider<CmsRepository> cmsRepositoryProvider;

  Provider<LoginRepository> loginRepositoryProvider;

  Provider<UserRepository> userRepositoryProvider;

  Provider campaignsRepositoryProvider;

  Provider betSlipRepositoryProvider;

  Provider registerRepositoryProvider;

  Provider putCustomerContractRepositoryProvider;

  Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  Provider<BulletinChanges> bulletinChangesProvider;

  Provider<BulletinRepository> bulletinRepositoryProvider;

  Provider<GetAutoLogin> getAutoLoginProvider;

  Provider<GetLogout> getLogoutProvider;

  Provider<UpdateLastLoginDate> updateLastLoginDateProvider;

  Provider<GetSeenAnnouncements> getSeenAnnouncementsProvider;

  Provider<GetReadAnnouncements> getReadAnnouncementsProvider;

  Provider<PutOtpActionSheetIgnore> putOtpActionSheetIgnoreProvider;

  Provider<PutFirebaseToken> putFirebaseTokenProvider;

  Provider<DeleteFirebaseToken> deleteFirebaseTokenProvider;

  Provider<SessionManager> sessionManagerProvider;

  Provider<Set<AnalyticsProvider>> analyticsProvidersProvider;

  Provider<AnalyticsManager> analyticsManagerProvider;

  Provider<ResourceRepository> resourceRepositoryProvider;

  Provider<DeviceInfoHelper> deviceInfoHelperProvider;

  Provider<DeepLinkHandler> deepLinkHandlerProvider;

  Provider<DengageMessaging> dengageMessagingProvider;

  Provider<ConnectivityHelper> connectivityHelperProvider;

  Provider<AppLifecycle> appLifecycleProvider;

  Provider<ApplicationLauncher> applicationLauncherProvider;

  Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  Provider<AuthorizationManager> authorizationManagerProvider;

  Provider<GameListManager> gameListManagerProvider;

  Provider<BetManager> betManagerProvider;

  Provider<RemoteMessageTokenManager> remoteMessageTokenManagerProvider;

  Provider<ScreenshotDetectionManager> screenshotDetectionManagerProvider;

  Provider<ApplicationStateLifecycle> applicationStateLifecycleProvider;

  Provider<ConnectivityOnLifecycle> connectivityOnLifecycleProvider;

  private DaggerApplicationComponent(IxroraApp application) {
    this.application = application;
    initialize();
  }

  public static ApplicationComponent.Factory factory() {
    return new Factory();
  }

  private void initialize() {
    splashActivitySubcomponentFactoryProvider = () -> new SplashActivitySubcomponentFactory(applicationComponent);
    mainActivitySubcomponentFactoryProvider = () -> new MainActivitySubcomponentFactory(applicationComponent);

    contextProvider = (Provider) InstanceFactory.create(application);
    localStorageProvider = DoubleCheck.provider(new CacheModule_ProvidesLocalStorageFactory(contextProvider));
    appDatabaseProvider = DoubleCheck.provider(new CacheModule_Companion_ProvideAppDatabaseFactory(contextProvider));
    gsonProvider = DoubleCheck.provider(GsonProvider::new);
    userIDProvider = DoubleCheck.provider(UserID::new);
    externalCustomerIDProvider = DoubleCheck.provider(ExternalCustomerID::new);
    tokenProvider = DoubleCheck.provider(new SessionModule_ProvideTokenFactory(sessionModule, localStorageProvider));
    userAgentProvider = new NetworkModule_ProvidesUserAgentFactory(networkModule, localStorageProvider);
    apiClientProvider = SingleCheck.provider(new NetworkModule_ProvideApiClientFactory(networkModule, gsonProvider, tokenProvider, userAgentProvider));
    webSocketClientProvider = DoubleCheck.provider(new NetworkModule_ProvideWebSocketClientFactory(networkModule, localStorageProvider, gsonProvider, userAgentProvider));
    postExecutionThreadProvider = (Provider) UiThread_Factory.create();

    // data: the repositories behind the domain's interfaces
    cmsConfigDataRepositoryProvider = SingleCheck.provider(new DataModule_ProvideCmsStringsMapFactory(appDatabaseProvider));
    cmsRepositoryProvider = SingleCheck.provider(new CmsDataRepository_Factory(new CmsDataStoreFactory_Factory(new CmsRemoteDataStore_Factory(
        new CmsRemoteImpl_Factory(SingleCheck.provider(new RemoteModule_ProvideCmsServiceFactory(apiClientProvider)))))));
    loginRepositoryProvider = SingleCheck.provider(new LoginDataRepository_Factory(
        new LoginRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideLoginServiceFactory(apiClientProvider)))));
    userRepositoryProvider = SingleCheck.provider(new UserDataRepository_Factory(
        new UserRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideUserServiceFactory(apiClientProvider)), userIDProvider)));
    campaignsRepositoryProvider = SingleCheck.provider(new CampaignsDataRepository_Factory(
        new CampaignsRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideCampaignsServiceFactory(apiClientProvider)), userIDProvider)));
    betSlipRepositoryProvider = SingleCheck.provider(new BetSlipDataRepository_Factory(new BetSlipDataStoreFactory_Factory(
        new BetSlipRemoteDataStore_Factory((Provider) new BetSlipRemoteImpl_Factory(SingleCheck.provider(new RemoteModule_ProvideBetSlipServiceFactory(apiClientProvider)))),
        new BetSlipCacheDataStore_Factory(appDatabaseProvider)), userIDProvider));
    Provider registerServiceProvider = SingleCheck.provider(new RemoteModule_ProvideRegisterServiceFactory(apiClientProvider));
    registerRepositoryProvider = SingleCheck.provider(new RegisterDataRepository_Factory(
        new RegisterRemote_Factory(registerServiceProvider, RegisterRemoteMapper_Factory.create()),
        new LoginRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideLoginServiceFactory(apiClientProvider)))));
    putCustomerContractRepositoryProvider = SingleCheck.provider(new PutCustomerContractDataRepository_Factory(new PutCustomerContractRemote_Factory(registerServiceProvider)));
    firebaseRemoteConfigProvider = DoubleCheck.provider(new ApplicationModule_Companion_ProvideFirebaseRemoteConfigFactory(ApplicationModule_ProvideFirebaseRemoteConfigSettingsFactory.create()));
    remoteConfigRepositoryProvider = SingleCheck.provider(new RemoteConfigDataRepository_Factory(firebaseRemoteConfigProvider));
    bulletinChangesProvider = DoubleCheck.provider(BulletinChanges::new);
    bulletinRepositoryProvider = (Provider) SingleCheck.provider(new DataModule_ProvideBulletinDataRepositoryFactory(gsonProvider, (Provider) webSocketClientProvider,
        (Provider) bulletinChangesProvider, (Provider) cmsConfigDataRepositoryProvider,
        new BulletinDataStoreFactory_Factory(BulletinCache_Factory.create(), new BulletinRemoteDataStore_Factory(new BulletinRemoteImpl_Factory(
            SingleCheck.provider(new RemoteModule_ProvideBulletinServiceFactory(apiClientProvider)), userIDProvider)))));

    // domain: the use cases without a generated factory
    getAutoLoginProvider = () -> new GetAutoLogin(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
    getLogoutProvider = () -> new GetLogout(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
    updateLastLoginDateProvider = () -> new UpdateLastLoginDate(loginRepositoryProvider.get(), postExecutionThreadProvider.get());
    getSeenAnnouncementsProvider = () -> new GetSeenAnnouncements(userRepositoryProvider.get(), postExecutionThreadProvider.get());
    getReadAnnouncementsProvider = () -> new GetReadAnnouncements(userRepositoryProvider.get(), postExecutionThreadProvider.get());
    putOtpActionSheetIgnoreProvider = () -> new PutOtpActionSheetIgnore(userRepositoryProvider.get(), postExecutionThreadProvider.get());
    putFirebaseTokenProvider = () -> new PutFirebaseToken(userRepositoryProvider.get(), postExecutionThreadProvider.get());
    deleteFirebaseTokenProvider = () -> new DeleteFirebaseToken(userRepositoryProvider.get(), postExecutionThreadProvider.get());

    // session, analytics and the app's managers
    sessionManagerProvider = DoubleCheck.provider(new SessionManager_Factory(tokenProvider, userIDProvider, localStorageProvider, externalCustomerIDProvider,
        cmsConfigDataRepositoryProvider, new CheckCampaignJoin_Factory(campaignsRepositoryProvider, postExecutionThreadProvider), getSeenAnnouncementsProvider,
        getReadAnnouncementsProvider, putOtpActionSheetIgnoreProvider, updateLastLoginDateProvider));
    firebaseCrashlyticsProvider = (Provider) ApplicationModule_ProvideFirebaseCrashlyticsFactory.create();
    analyticsProvidersProvider = SetFactory.<AnalyticsProvider>builder(7, 0)
        .addProvider(DoubleCheck.provider(IxroraProvider_Factory.create()))
        .addProvider(DoubleCheck.provider(new FirebaseProvider_Factory(sessionManagerProvider)))
        .addProvider(DoubleCheck.provider(MixpanelProvider_Factory.create()))
        .addProvider(DoubleCheck.provider(new FacebookProvider_Factory(gsonProvider)))
        .addProvider(DoubleCheck.provider(AdjustProvider_Factory.create()))
        .addProvider(DoubleCheck.provider(new DengageProvider_Factory(sessionManagerProvider, firebaseCrashlyticsProvider)))
        .addProvider(DoubleCheck.provider(new MivetraProvider_Factory(sessionManagerProvider)))
        .build();
    analyticsManagerProvider = new ManagerModule_ProvidesAnalyticsManagerFactory(managerModule, contextProvider, (Provider) analyticsProvidersProvider);
    resourceRepositoryProvider = new ResourceRepository_Factory(contextProvider, cmsConfigDataRepositoryProvider, analyticsManagerProvider);
    deviceInfoHelperProvider = DoubleCheck.provider(new DeviceInfoHelper_Factory(contextProvider));
    deepLinkHandlerProvider = DoubleCheck.provider(new DeepLinkHandler_Factory(sessionManagerProvider));
    dengageMessagingProvider = DoubleCheck.provider(() -> new DengageMessaging(contextProvider.get(), deepLinkHandlerProvider.get()));
    connectivityHelperProvider = DoubleCheck.provider(new ConnectivityHelper_Factory(contextProvider));
    appLifecycleProvider = DoubleCheck.provider(ApplicationModule_ApplicationLifecycleFactory.create());
    applicationLauncherProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationLauncherFactory.create());
    authorizationManagerProvider = new ManagerModule_ProvideAuthorizationManagerFactory(managerModule, contextProvider, tokenProvider, sessionManagerProvider, localStorageProvider);
    gameListManagerProvider = DoubleCheck.provider(new GameListManager_Factory(sessionManagerProvider, new SportGroupDataStore_Factory(bulletinRepositoryProvider),
        new GetSubscriptionEvents_Factory(bulletinRepositoryProvider, postExecutionThreadProvider), localStorageProvider, cmsConfigDataRepositoryProvider));
    betManagerProvider = DoubleCheck.provider(new BetManager_Factory(new BetMapper_Factory(resourceRepositoryProvider, sessionManagerProvider), gameListManagerProvider,
        new VerifyBetslip_Factory(betSlipRepositoryProvider, postExecutionThreadProvider), new PredictionBetslip_Factory(betSlipRepositoryProvider, postExecutionThreadProvider),
        bulletinChangesProvider, analyticsManagerProvider, cmsConfigDataRepositoryProvider, gsonProvider, firebaseCrashlyticsProvider, sessionManagerProvider,
        betSlipRepositoryProvider, new GetSelectionEvents_Factory(bulletinRepositoryProvider, postExecutionThreadProvider), resourceRepositoryProvider));
    remoteMessageTokenManagerProvider = DoubleCheck.provider(() -> new RemoteMessageTokenManager(contextProvider.get(), putFirebaseTokenProvider.get(),
        localStorageProvider.get(), sessionManagerProvider.get(), deleteFirebaseTokenProvider.get(), deviceInfoHelperProvider.get(),
        new FollowEvent(postExecutionThreadProvider.get())));
    screenshotDetectionManagerProvider = () -> new ScreenshotDetectionManager(contextProvider.get());
    applicationStateLifecycleProvider = DoubleCheck.provider(() -> new ApplicationStateLifecycle(application, appLifecycleProvider.get(), sessionManagerProvider.get()));
    connectivityOnLifecycleProvider = DoubleCheck.provider(() -> new ConnectivityOnLifecycle(contextProvider.get(), appLifecycleProvider.get()));
  }

  Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider);
    map.put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
    // part I
    map.put(CampaignsActivity.class, (Provider) (Provider<CampaignsActivitySubcomponentFactory>) () -> new CampaignsActivitySubcomponentFactory(this));
    map.put(AnnouncementsActivity.class, (Provider) (Provider<AnnouncementsActivitySubcomponentFactory>) () -> new AnnouncementsActivitySubcomponentFactory(this));
    return map;
  }

  DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public void inject(IxroraApp instance) {
    injectIxroraApp(instance);
  }

  private IxroraApp injectIxroraApp(IxroraApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    IxroraApp_MembersInjector.injectDengageMessaging(instance, dengageMessagingProvider.get());
    IxroraApp_MembersInjector.injectDeviceInfoHelper(instance, deviceInfoHelperProvider.get());
    IxroraApp_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    IxroraApp_MembersInjector.injectApplicationStateLifecycle(instance, applicationStateLifecycleProvider.get());
    IxroraApp_MembersInjector.injectConnectivityOnLifecycle(instance, connectivityOnLifecycleProvider.get());
    return instance;
  }

  static DispatchingAndroidInjector<Object> noChildInjectors() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private static final class Factory implements ApplicationComponent.Factory {
    @Override
    public ApplicationComponent create(IxroraApp application) {
      Preconditions.checkNotNull(application);
      return new DaggerApplicationComponent(application);
    }
  }

  // ---- Splash ----

  static final class SplashActivitySubcomponentFactory implements ActivityBindingModule_ContributesSplashActivity.SplashActivitySubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    SplashActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityBindingModule_ContributesSplashActivity.SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  static final class SplashActivitySubcomponentImpl implements ActivityBindingModule_ContributesSplashActivity.SplashActivitySubcomponent {
    final DaggerApplicationComponent applicationComponent;

    final SplashActivitySubcomponentImpl splashActivitySubcomponent = this;

    Provider<SplashActivityModule_ContributeUpdateDialog.UpdateDialogSubcomponent.Factory> updateDialogSubcomponentFactoryProvider;

    Provider<FragmentManager> fragmentManagerProvider;

    Provider<Navigator> navigatorProvider;

    Provider<AlertDialogFactory> alertDialogFactoryProvider;

    Provider<SplashPresenter> splashPresenterProvider;

    SplashActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SplashActivity activity) {
      this.applicationComponent = applicationComponent;
      DaggerApplicationComponent c = applicationComponent;
      Provider activityProvider = InstanceFactory.create(activity);
      updateDialogSubcomponentFactoryProvider = () -> new UpdateDialogSubcomponentFactory(applicationComponent, splashActivitySubcomponent);
      fragmentManagerProvider = new ActivityModule_Companion_ProvideFragmentManagerFactory(activityProvider);
      navigatorProvider = DoubleCheck.provider(() -> {
        Navigator navigator = new Navigator(activity);
        navigator.deepLinkHandler = c.deepLinkHandlerProvider.get();
        return navigator;
      });
      alertDialogFactoryProvider = DoubleCheck.provider(new AlertDialogFactory_Factory(fragmentManagerProvider, c.resourceRepositoryProvider,
          new CopyBoardManager_Factory(c.contextProvider), c.contextProvider));
      splashPresenterProvider = new SplashActivityModule_ProvidePresenterFactory(new SplashPresenter_Factory(c.sessionManagerProvider, c.getAutoLoginProvider,
          c.localStorageProvider, alertDialogFactoryProvider, new SportGroupDataStore_Factory(c.bulletinRepositoryProvider),
          new GetCmsStringsUseCase_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), c.cmsConfigDataRepositoryProvider, c.gsonProvider,
          c.resourceRepositoryProvider, c.betManagerProvider, c.authorizationManagerProvider, c.analyticsManagerProvider, c.gameListManagerProvider,
          c.connectivityHelperProvider, new MaintenanceUseCase_Factory(c.remoteConfigRepositoryProvider, c.postExecutionThreadProvider),
          c.applicationLauncherProvider, new FetchRemoteConfigAsyncUseCase_Factory(c.remoteConfigRepositoryProvider), c.firebaseCrashlyticsProvider,
          c.appDatabaseProvider, new SubscribeEvent_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider)));
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(applicationComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
      map.put(UpdateDialog.class, (Provider) updateDialogSubcomponentFactoryProvider);
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, applicationComponent.screenshotDetectionManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
      BaseMvpActivity_MembersInjector.injectResourceRepo(instance, applicationComponent.resourceRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectAnalyticsManager(instance, applicationComponent.analyticsManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    }
  }

  static final class UpdateDialogSubcomponentFactory implements SplashActivityModule_ContributeUpdateDialog.UpdateDialogSubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    final SplashActivitySubcomponentImpl splashActivitySubcomponent;

    UpdateDialogSubcomponentFactory(DaggerApplicationComponent applicationComponent, SplashActivitySubcomponentImpl splashActivitySubcomponent) {
      this.applicationComponent = applicationComponent;
      this.splashActivitySubcomponent = splashActivitySubcomponent;
    }

    @Override
    public SplashActivityModule_ContributeUpdateDialog.UpdateDialogSubcomponent create(UpdateDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return instance -> DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
    }
  }

  // ---- Main ----

  static final class MainActivitySubcomponentFactory implements ActivityBindingModule_ContributesMainActivity.MainActivitySubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityBindingModule_ContributesMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  static final class MainActivitySubcomponentImpl implements ActivityBindingModule_ContributesMainActivity.MainActivitySubcomponent {
    final DaggerApplicationComponent applicationComponent;

    final MainActivitySubcomponentImpl mainActivitySubcomponent = this;

    final MainActivity activity;

    Provider<MainActivityModule_ProvideMainDrawerFragment.MainDrawerFragmentSubcomponent.Factory> mainDrawerFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributesGamblingFragment.GamblingFragmentSubcomponent.Factory> gamblingFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributesInAppBottomSheetDialog.InAppBottomSheetDialogFragmentSubcomponent.Factory> inAppBottomSheetDialogFragmentSubcomponentFactoryProvider;

    Provider<MainActivity> activityProvider;

    Provider<FragmentManager> fragmentManagerProvider;

    Provider<Navigator> navigatorProvider;

    Provider<AlertDialogFactory> alertDialogFactoryProvider;

    Provider<AlerterHelper> alerterHelperProvider;

    Provider<CustomDialogFactory> customDialogFactoryProvider;

    Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

    Provider<HomeNavigationController> homeNavigationControllerProvider;

    Provider<MenuItemFactory> menuItemFactoryProvider;

    Provider mainPresenterProvider;

    MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivity activity) {
      this.applicationComponent = applicationComponent;
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      mainDrawerFragmentSubcomponentFactoryProvider = () -> new MainDrawerFragmentSubcomponentFactory(applicationComponent, mainActivitySubcomponent);
      gamblingFragmentSubcomponentFactoryProvider = () -> new GamblingFragmentSubcomponentFactory(applicationComponent, mainActivitySubcomponent);
      inAppBottomSheetDialogFragmentSubcomponentFactoryProvider = () -> new InAppBottomSheetDialogFragmentSubcomponentFactory(applicationComponent, mainActivitySubcomponent);
      activityProvider = InstanceFactory.create(activity);
      fragmentManagerProvider = new ActivityModule_Companion_ProvideFragmentManagerFactory((Provider) activityProvider);
      navigatorProvider = DoubleCheck.provider(() -> {
        Navigator navigator = new Navigator(activity);
        navigator.deepLinkHandler = c.deepLinkHandlerProvider.get();
        return navigator;
      });
      alertDialogFactoryProvider = DoubleCheck.provider(new AlertDialogFactory_Factory(fragmentManagerProvider, c.resourceRepositoryProvider,
          new CopyBoardManager_Factory(c.contextProvider), c.contextProvider));
      alerterHelperProvider = DoubleCheck.provider(new AlerterHelper_Factory(fragmentManagerProvider, c.resourceRepositoryProvider));
      customDialogFactoryProvider = DoubleCheck.provider(new CustomDialogFactory_Factory(fragmentManagerProvider, c.resourceRepositoryProvider));
      fragmentNavigationControllerProvider = (Provider) DoubleCheck.provider(new MainActivityModule_ProvideFragmentNavigationControllerFactory(fragmentManagerProvider));
      homeNavigationControllerProvider = DoubleCheck.provider(new HomeNavigationController_Factory(fragmentNavigationControllerProvider));
      menuItemFactoryProvider = DoubleCheck.provider(new MenuItemFactory_Factory(c.sessionManagerProvider, c.resourceRepositoryProvider));
      mainPresenterProvider = new MainPresenter_Factory(navigatorProvider, c.getLogoutProvider, c.sessionManagerProvider, alerterHelperProvider,
          alertDialogFactoryProvider, new SportGroupDataStore_Factory(c.bulletinRepositoryProvider), c.localStorageProvider, c.betManagerProvider,
          c.analyticsManagerProvider, c.remoteMessageTokenManagerProvider, c.resourceRepositoryProvider, c.appLifecycleProvider,
          () -> new GetKvkk((RegisterRepository) c.registerRepositoryProvider.get(), c.postExecutionThreadProvider.get()),
          () -> new PutCustomerContract((PutCustomerContractRepository) c.putCustomerContractRepositoryProvider.get(), c.postExecutionThreadProvider.get()),
          (Provider) c.webSocketClientProvider, c.applicationLauncherProvider);
    }

    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(applicationComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
      map.put(MainDrawerFragment.class, (Provider) mainDrawerFragmentSubcomponentFactoryProvider);
      map.put(GamblingFragment.class, (Provider) gamblingFragmentSubcomponentFactoryProvider);
      map.put(InAppBottomSheetDialogFragment.class, (Provider) inAppBottomSheetDialogFragmentSubcomponentFactoryProvider);
      return map;
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(MainActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, c.screenshotDetectionManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      BaseMvpActivity_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MainActivity_MembersInjector.injectConnectivityHelper(instance, c.connectivityHelperProvider.get());
      MainActivity_MembersInjector.injectSessionManager(instance, c.sessionManagerProvider.get());
      MainActivity_MembersInjector.injectNavigationController(instance, fragmentNavigationControllerProvider.get());
      MainActivity_MembersInjector.injectAlerterHelper(instance, alerterHelperProvider.get());
      MainActivity_MembersInjector.injectWebSocketClient(instance, c.webSocketClientProvider.get());
      MainActivity_MembersInjector.injectResourceRepository(instance, c.resourceRepositoryProvider.get());
      MainActivity_MembersInjector.injectCustomDialogFactory(instance, customDialogFactoryProvider.get());
      MainActivity_MembersInjector.injectHomeNavigationController(instance, homeNavigationControllerProvider.get());
    }
  }

  static final class MainDrawerFragmentSubcomponentFactory implements MainActivityModule_ProvideMainDrawerFragment.MainDrawerFragmentSubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    final MainActivitySubcomponentImpl mainActivitySubcomponent;

    MainDrawerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponent) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponent = mainActivitySubcomponent;
    }

    @Override
    public MainActivityModule_ProvideMainDrawerFragment.MainDrawerFragmentSubcomponent create(MainDrawerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainDrawerFragmentSubcomponentImpl(applicationComponent, mainActivitySubcomponent);
    }
  }

  static final class MainDrawerFragmentSubcomponentImpl implements MainActivityModule_ProvideMainDrawerFragment.MainDrawerFragmentSubcomponent {
    final DaggerApplicationComponent applicationComponent;

    final MainActivitySubcomponentImpl mainActivitySubcomponent;

    final MainDrawerFragmentSubcomponentImpl mainDrawerFragmentSubcomponent = this;

    MainDrawerFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponent) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponent = mainActivitySubcomponent;
    }

    @Override
    public void inject(MainDrawerFragment instance) {
      DaggerApplicationComponent c = applicationComponent;
      MainActivitySubcomponentImpl a = mainActivitySubcomponent;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
      BaseMvpFragment_MembersInjector.injectPresenter(instance, new MainDrawerFragmentModule_ProvidePresenterFactory(new MainDrawerFragmentModule(),
          new MainDrawerPresenter_Factory(c.sessionManagerProvider, c.userIDProvider, a.navigatorProvider, a.homeNavigationControllerProvider,
              c.analyticsManagerProvider)).get());
      BaseMvpFragment_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
      BaseMvpFragment_MembersInjector.injectDialogFactory(instance, a.alertDialogFactoryProvider.get());
      BaseMvpFragment_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
      MainDrawerFragment_MembersInjector.injectMainCallback(instance, a.activity);
      MainDrawerFragment_MembersInjector.injectCopyBoardManager(instance, new CopyBoardManager_Factory(c.contextProvider).get());
      MainDrawerFragment_MembersInjector.injectMenuItemFactory(instance, a.menuItemFactoryProvider.get());
    }
  }

  static final class GamblingFragmentSubcomponentFactory implements MainActivityModule_ContributesGamblingFragment.GamblingFragmentSubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    final MainActivitySubcomponentImpl mainActivitySubcomponent;

    GamblingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponent) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponent = mainActivitySubcomponent;
    }

    @Override
    public MainActivityModule_ContributesGamblingFragment.GamblingFragmentSubcomponent create(GamblingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      DaggerApplicationComponent c = applicationComponent;
      MainActivitySubcomponentImpl a = mainActivitySubcomponent;
      return instance -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
        BaseMvpFragment_MembersInjector.injectPresenter(instance, new GamblingFragmentModule_ProvidePresenterFactory(new GamblingFragmentModule(),
            new GamblingPresenter_Factory(new GetGamblingResponseUseCase_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider))).get());
        BaseMvpFragment_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
        BaseMvpFragment_MembersInjector.injectDialogFactory(instance, a.alertDialogFactoryProvider.get());
        BaseMvpFragment_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
        GamblingFragment_MembersInjector.injectResourceRepository(instance, c.resourceRepositoryProvider.get());
      };
    }
  }

  static final class InAppBottomSheetDialogFragmentSubcomponentFactory implements MainActivityModule_ContributesInAppBottomSheetDialog.InAppBottomSheetDialogFragmentSubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    final MainActivitySubcomponentImpl mainActivitySubcomponent;

    InAppBottomSheetDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponent) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponent = mainActivitySubcomponent;
    }

    @Override
    public MainActivityModule_ContributesInAppBottomSheetDialog.InAppBottomSheetDialogFragmentSubcomponent create(InAppBottomSheetDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      DaggerApplicationComponent c = applicationComponent;
      MainActivitySubcomponentImpl a = mainActivitySubcomponent;
      return instance -> {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
        BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, new InAppBottomSheetPresenter_Factory(a.navigatorProvider).get());
        BaseMvpDialogFragment_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
        InAppBottomSheetDialogFragment_MembersInjector.injectResourceRepository(instance, c.resourceRepositoryProvider.get());
        InAppBottomSheetDialogFragment_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
      };
    }
  }

  // part I: the campaigns and announcements activities with their fragments

  /** What an activity of part I and its fragments share: the activity's fragment manager, navigator and dialogs. */
  static class PartIActivityBindings {
    final DaggerApplicationComponent applicationComponent;

    final Provider<FragmentManager> fragmentManagerProvider;

    final Provider<Navigator> navigatorProvider;

    final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    PartIActivityBindings(DaggerApplicationComponent c, androidx.fragment.app.FragmentActivity activity) {
      this.applicationComponent = c;
      fragmentManagerProvider = new ActivityModule_Companion_ProvideFragmentManagerFactory((Provider) InstanceFactory.create(activity));
      navigatorProvider = DoubleCheck.provider(() -> {
        Navigator navigator = new Navigator(activity);
        navigator.deepLinkHandler = c.deepLinkHandlerProvider.get();
        return navigator;
      });
      alertDialogFactoryProvider = DoubleCheck.provider(new AlertDialogFactory_Factory(fragmentManagerProvider, c.resourceRepositoryProvider,
          new CopyBoardManager_Factory(c.contextProvider), c.contextProvider));
    }

    void injectBaseActivity(com.ixrora.ui.base.mvp.BaseMvpActivity instance, DispatchingAndroidInjector<Object> androidInjector, Object presenter) {
      DaggerApplicationComponent c = applicationComponent;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector);
      BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, c.screenshotDetectionManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectPresenter(instance, presenter);
      BaseMvpActivity_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    }

    void injectBaseFragment(com.ixrora.ui.base.mvp.BaseMvpFragment instance, Object presenter) {
      DaggerApplicationComponent c = applicationComponent;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
      BaseMvpFragment_MembersInjector.injectPresenter(instance, presenter);
      BaseMvpFragment_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
      BaseMvpFragment_MembersInjector.injectDialogFactory(instance, alertDialogFactoryProvider.get());
      BaseMvpFragment_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
    }
  }

  static final class CampaignsActivitySubcomponentFactory implements ActivityBindingModule_ContributesCampaignsActivity.CampaignsActivitySubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    CampaignsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityBindingModule_ContributesCampaignsActivity.CampaignsActivitySubcomponent create(CampaignsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CampaignsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  static final class CampaignsActivitySubcomponentImpl implements ActivityBindingModule_ContributesCampaignsActivity.CampaignsActivitySubcomponent {
    final DaggerApplicationComponent applicationComponent;

    final PartIActivityBindings bindings;

    final Provider<CampaignsNavigationController> navigationControllerProvider;

    CampaignsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, CampaignsActivity activity) {
      this.applicationComponent = applicationComponent;
      bindings = new PartIActivityBindings(applicationComponent, activity);
      navigationControllerProvider = DoubleCheck.provider(new CampaignsNavigationController_Factory(bindings.fragmentManagerProvider));
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      DaggerApplicationComponent c = applicationComponent;
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(c.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
      map.put(CampaignListFragment.class, (Provider) (Provider<CampaignsActivityModule_ContributesCampaignListFragment.CampaignListFragmentSubcomponent.Factory>)
          () -> fragment -> instance -> bindings.injectBaseFragment(instance, new CampaignListPresenter_Factory(
              new GetCampaigns_Factory(c.campaignsRepositoryProvider, c.postExecutionThreadProvider),
              new GetPassiveCampaigns_Factory(c.campaignsRepositoryProvider, c.postExecutionThreadProvider),
              bindings.navigatorProvider, CampaignItemMapper_Factory.create(), (Provider) CampaignManager::new,
              new CampaignsNavigationController_Factory(bindings.fragmentManagerProvider)).get()));
      map.put(CampaignDetailFragment.class, (Provider) (Provider<CampaignsActivityModule_ContributesCampaignDetailFragment.CampaignDetailFragmentSubcomponent.Factory>)
          () -> fragment -> instance -> {
            bindings.injectBaseFragment(instance, new CampaignDetailPresenter(c.sessionManagerProvider.get()));
            instance.navigator = bindings.navigatorProvider.get();
            instance.deepLinkHandler = c.deepLinkHandlerProvider.get();
            instance.analyticsWebInterface = new ManagerModule_ProvidesAnalyticsWebInterfaceFactory(c.managerModule, c.analyticsManagerProvider).get();
            instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
          });
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(CampaignsActivity instance) {
      bindings.injectBaseActivity(instance, dispatchingAndroidInjectorOfObject(), new CampaignsPresenter());
      instance.navigationController = navigationControllerProvider.get();
    }
  }

  static final class AnnouncementsActivitySubcomponentFactory implements ActivityBindingModule_ContributesAnnouncementsActivity.AnnouncementsActivitySubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    AnnouncementsActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityBindingModule_ContributesAnnouncementsActivity.AnnouncementsActivitySubcomponent create(AnnouncementsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AnnouncementsActivitySubcomponentImpl(applicationComponent, arg0);
    }
  }

  static final class AnnouncementsActivitySubcomponentImpl implements ActivityBindingModule_ContributesAnnouncementsActivity.AnnouncementsActivitySubcomponent {
    final DaggerApplicationComponent applicationComponent;

    final PartIActivityBindings bindings;

    final Provider<AnnouncementsNavigationController> navigationControllerProvider;

    AnnouncementsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, AnnouncementsActivity activity) {
      this.applicationComponent = applicationComponent;
      bindings = new PartIActivityBindings(applicationComponent, activity);
      navigationControllerProvider = DoubleCheck.provider(() -> new AnnouncementsNavigationController(bindings.fragmentManagerProvider.get()));
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      DaggerApplicationComponent c = applicationComponent;
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(c.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
      map.put(AnnouncementsListFragment.class, (Provider) (Provider<AnnouncementsActivityModule_ContributesAnnouncementsListFragment.AnnouncementsListFragmentSubcomponent.Factory>)
          () -> fragment -> instance -> bindings.injectBaseFragment(instance, new AnnouncementsListPresenter_Factory(
              new GetAnnouncements_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider),
              new SetReadAnnouncement_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider),
              new PutSeenAnnouncements_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider),
              c.sessionManagerProvider, new AnnouncementsNavigationController_Factory(bindings.fragmentManagerProvider), c.resourceRepositoryProvider).get()));
      map.put(AnnouncementsDetailFragment.class, (Provider) (Provider<AnnouncementsActivityModule_ContributesAnnouncementsDetailFragment.AnnouncementsDetailFragmentSubcomponent.Factory>)
          () -> fragment -> instance -> bindings.injectBaseFragment(instance, new AnnouncementsDetailPresenter(bindings.navigatorProvider.get())));
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    @Override
    public void inject(AnnouncementsActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      bindings.injectBaseActivity(instance, dispatchingAndroidInjectorOfObject(),
          new AnnouncementsPresenter_Factory(c.sessionManagerProvider, new PutReadAnnouncements_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider)).get());
      instance.navigationController = navigationControllerProvider.get();
      instance.sessionManager = c.sessionManagerProvider.get();
    }
  }
}
