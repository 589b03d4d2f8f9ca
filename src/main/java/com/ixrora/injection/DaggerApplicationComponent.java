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
import com.ixrora.dialogs.UpdateDialog_MembersInjector;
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
import com.ixrora.ui.base.mvp.BaseMvpActivity;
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
import com.ixrora.ui.main.MainActivityModule_ContributesOccupationsPickerFragment;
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
import com.ixrora.util.CopyBoardManager;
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
import com.ixrora.data.di.CoroutinesModule_ProvidesIoDispatcherFactory;
import com.ixrora.data.remote.api.ThirdPartyApiClient_Factory;
import com.ixrora.data.remote.internal.IpAddressHelper_Factory;
import com.ixrora.data.remote.socket.SocketDataRepository;
import com.ixrora.data.repository.coupon.CouponDataRepository;
import com.ixrora.data.repository.coupon.CouponDataRepository_Factory;
import com.ixrora.data.repository.coupon.remote.CouponRemote;
import com.ixrora.data.repository.coupon.remote.CouponRemote_Factory;
import com.ixrora.data.repository.coupon.remote.CouponService;
import com.ixrora.data.repository.coupons.CouponsDataRepository;
import com.ixrora.data.repository.coupons.CouponsDataRepository_Factory;
import com.ixrora.data.repository.coupons.CouponsDataStoreFactory;
import com.ixrora.data.repository.coupons.CouponsDataStoreFactory_Factory;
import com.ixrora.data.repository.coupons.remote.CouponsRemote;
import com.ixrora.data.repository.coupons.remote.CouponsRemoteDataStore;
import com.ixrora.data.repository.coupons.remote.CouponsRemoteDataStore_Factory;
import com.ixrora.data.repository.coupons.remote.CouponsRemoteImpl;
import com.ixrora.data.repository.coupons.remote.CouponsRemoteImpl_Factory;
import com.ixrora.data.repository.coupons.remote.CouponsService;
import com.ixrora.data.repository.eventcard.EventCardDataRepository;
import com.ixrora.data.repository.eventcard.EventCardDataRepository_Factory;
import com.ixrora.data.repository.eventcard.EventCardDataStoreFactory;
import com.ixrora.data.repository.eventcard.EventCardDataStoreFactory_Factory;
import com.ixrora.data.repository.eventcard.remote.EventCardRemote;
import com.ixrora.data.repository.eventcard.remote.EventCardRemoteDataStore;
import com.ixrora.data.repository.eventcard.remote.EventCardRemoteDataStore_Factory;
import com.ixrora.data.repository.eventcard.remote.EventCardRemoteImpl;
import com.ixrora.data.repository.eventcard.remote.EventCardRemoteImpl_Factory;
import com.ixrora.data.repository.eventcard.remote.EventCardService;
import com.ixrora.data.repository.eventchanges.EventChangesDataRepository;
import com.ixrora.data.repository.eventchanges.EventChangesDataRepository_Factory;
import com.ixrora.data.repository.eventchanges.EventChangesDataStoreFactory;
import com.ixrora.data.repository.eventchanges.EventChangesDataStoreFactory_Factory;
import com.ixrora.data.repository.eventchanges.remote.EventChangesRemote;
import com.ixrora.data.repository.eventchanges.remote.EventChangesRemoteDataStore;
import com.ixrora.data.repository.eventchanges.remote.EventChangesRemoteDataStore_Factory;
import com.ixrora.data.repository.eventchanges.remote.EventChangesRemoteImpl;
import com.ixrora.data.repository.eventchanges.remote.EventChangesRemoteImpl_Factory;
import com.ixrora.data.repository.eventchanges.remote.EventChangesService;
import com.ixrora.data.repository.fendadex.FendaDexDataRepository;
import com.ixrora.data.repository.fendadex.FendaDexDataRepository_Factory;
import com.ixrora.data.repository.fendadex.remote.FendaDexRemote;
import com.ixrora.data.repository.fendadex.remote.FendaDexRemote_Factory;
import com.ixrora.data.repository.fendadex.remote.FendaDexService;
import com.ixrora.data.repository.home.HomePageDataRepository;
import com.ixrora.data.repository.home.HomePageDataRepository_Factory;
import com.ixrora.data.repository.home.HomePageRemote_Factory;
import com.ixrora.data.repository.home.HomePageService;
import com.ixrora.data.repository.jaldaRix.JaldaRixDataRepository;
import com.ixrora.data.repository.jaldaRix.JaldaRixDataRepository_Factory;
import com.ixrora.data.repository.jaldaRix.remote.JaldaRixRemote;
import com.ixrora.data.repository.jaldaRix.remote.JaldaRixRemote_Factory;
import com.ixrora.data.repository.jaldaRix.remote.JaldaRixService;
import com.ixrora.data.repository.livescore.LiveScoreDataRepository;
import com.ixrora.data.repository.livescore.LiveScoreDataStoreFactory;
import com.ixrora.data.repository.livescore.LiveScoreDataStoreFactory_Factory;
import com.ixrora.data.repository.livescore.remote.LiveScoreRemote;
import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteDataStore_Factory;
import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteImpl;
import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteImpl_Factory;
import com.ixrora.data.repository.livescore.remote.LiveScoreService;
import com.ixrora.data.repository.livestream.LiveStreamDataRepository;
import com.ixrora.data.repository.livestream.LiveStreamDataRepository_Factory;
import com.ixrora.data.repository.livestream.remote.LiveStreamIMGService;
import com.ixrora.data.repository.livestream.remote.LiveStreamPerformService;
import com.ixrora.data.repository.livestream.remote.LiveStreamRemote;
import com.ixrora.data.repository.livestream.remote.LiveStreamRemote_Factory;
import com.ixrora.data.repository.livestream.remote.LiveStreamService;
import com.ixrora.data.repository.livestream.remote.LiveStreamUnasService;
import com.ixrora.data.repository.pools.PoolsDataRepository;
import com.ixrora.data.repository.pools.PoolsDataRepository_Factory;
import com.ixrora.data.repository.pools.PoolsDataStoreFactory;
import com.ixrora.data.repository.pools.PoolsDataStoreFactory_Factory;
import com.ixrora.data.repository.pools.remote.PoolsRemote;
import com.ixrora.data.repository.pools.remote.PoolsRemoteDataStore;
import com.ixrora.data.repository.pools.remote.PoolsRemoteDataStore_Factory;
import com.ixrora.data.repository.pools.remote.PoolsRemoteImpl;
import com.ixrora.data.repository.pools.remote.PoolsRemoteImpl_Factory;
import com.ixrora.data.repository.pools.remote.PoolsService;
import com.ixrora.data.repository.quavoZo.QuavoZoDataRepository;
import com.ixrora.data.repository.quavoZo.QuavoZoDataRepository_Factory;
import com.ixrora.data.repository.quavoZo.QuavoZoRemote_Factory;
import com.ixrora.data.repository.quavoZo.QuavoZoService;
import com.ixrora.data.repository.raffle.RaffleDataRepository;
import com.ixrora.data.repository.raffle.RaffleDataRepository_Factory;
import com.ixrora.data.repository.raffle.RaffleRemote_Factory;
import com.ixrora.data.repository.raffle.RaffleService;
import com.ixrora.data.repository.selvovex.SelvoVexDataRepository;
import com.ixrora.data.repository.selvovex.SelvoVexDataRepository_Factory;
import com.ixrora.data.repository.selvovex.remote.SelvoVexDataStore;
import com.ixrora.data.repository.selvovex.remote.SelvoVexRemote;
import com.ixrora.data.repository.selvovex.remote.SelvoVexRemote_Factory;
import com.ixrora.data.repository.selvovex.remote.SelvoVexService;
import com.ixrora.data.repository.throwbackcoupon.ThrowbackCouponDataRepository;
import com.ixrora.data.repository.throwbackcoupon.ThrowbackCouponDataRepository_Factory;
import com.ixrora.data.repository.throwbackcoupon.remote.ThrowbackCouponRemote;
import com.ixrora.data.repository.throwbackcoupon.remote.ThrowbackCouponRemote_Factory;
import com.ixrora.data.repository.throwbackcoupon.remote.ThrowbackCouponService;
import com.ixrora.data.repository.tribune.TribuneDataRepository;
import com.ixrora.data.repository.tribune.TribuneDataRepository_Factory;
import com.ixrora.data.repository.tribune.remote.TribuneRemote;
import com.ixrora.data.repository.tribune.remote.TribuneRemote_Factory;
import com.ixrora.data.repository.tribune.remote.TribuneService;
import com.ixrora.data.repository.winninglosing.WinningLosingDataRepository;
import com.ixrora.data.repository.winninglosing.remote.WinningLosingDataStore;
import com.ixrora.data.repository.winninglosing.remote.WinningLosingRemote;
import com.ixrora.data.repository.winninglosing.remote.WinningLosingRemote_Factory;
import com.ixrora.data.repository.winninglosing.remote.WinningLosingService;
import com.ixrora.data.repository.writersbet.WritersBetDataRepository;
import com.ixrora.data.repository.writersbet.WritersBetDataRepository_Factory;
import com.ixrora.data.repository.writersbet.remote.WritersBetDataStore;
import com.ixrora.data.repository.writersbet.remote.WritersBetRemote;
import com.ixrora.data.repository.writersbet.remote.WritersBetRemote_Factory;
import com.ixrora.data.repository.writersbet.remote.WritersBetService;
import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.dialogs.RefreshDialog_Factory;
import com.ixrora.dialogs.factory.ConfirmDialogFactory;
import com.ixrora.dialogs.factory.ConfirmDialogFactory_Factory;
import com.ixrora.dialogs.factory.InputDialogFactory;
import com.ixrora.dialogs.factory.InputDialogFactory_Factory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory_Factory;
import com.ixrora.dialogs.playeventchanges.PlayOddChangeMapper_Factory;
import com.ixrora.dialogs.recommended.PlayEventRecommendedDialog;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChangesRepository;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.interactor.selvoVex.AgfChanges;
import com.ixrora.domain.interactor.selvoVex.AgfChanges_Factory;
import com.ixrora.domain.interactor.selvoVex.SelvoVexAgfChangesRepository;
import com.ixrora.domain.interactor.winninglosing.WinningLosingChanges;
import com.ixrora.domain.interactor.winninglosing.WinningLosingChangesRepository;
import com.ixrora.domain.usecase.betslip.GetRecommendedCoupon_Factory;
import com.ixrora.domain.usecase.betslip.GetTimeoutCoupon_Factory;
import com.ixrora.domain.usecase.betslip.Play_Factory;
import com.ixrora.domain.usecase.betslip.SaveBetSlipSettings_Factory;
import com.ixrora.domain.usecase.betslip.VerifyTribuneCoupon_Factory;
import com.ixrora.domain.usecase.bulletin.GetBulletinPersonalPopularMarkets_Factory;
import com.ixrora.domain.usecase.bulletin.GetBulletinPopularEvents_Factory;
import com.ixrora.domain.usecase.bulletin.GetBulletinRecommendedEvents_Factory;
import com.ixrora.domain.usecase.bulletin.GetBulletinRecommendedMarkets_Factory;
import com.ixrora.domain.usecase.bulletin.GetEvents_Factory;
import com.ixrora.domain.usecase.bulletin.GetParentEventsUseCase_Factory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSportGroupHeadersUseCase_Factory;
import com.ixrora.domain.usecase.bulletin.GetSportGroupUseCase_Factory;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.domain.usecase.cms.GetBannerItems_Factory;
import com.ixrora.domain.usecase.cms.GetLatestGiftInfoAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestPersonalInfoAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneTermsOfUseAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetMarketInfo_Factory;
import com.ixrora.domain.usecase.cms.GetReferenceCampaignAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetReferenceCampaignConditions_Factory;
import com.ixrora.domain.usecase.cms.GetTeamAndCities_Factory;
import com.ixrora.domain.usecase.coupon.CouponRepository;
import com.ixrora.domain.usecase.coupon.DeleteSavedCoupon;
import com.ixrora.domain.usecase.coupon.GenerateCouponExternalId;
import com.ixrora.domain.usecase.coupon.GetCouponDetail;
import com.ixrora.domain.usecase.coupon.GetMultiCouponInfo;
import com.ixrora.domain.usecase.coupon.GetPublicCouponDetail_Factory;
import com.ixrora.domain.usecase.coupon.GetSportotoCouponDetail;
import com.ixrora.domain.usecase.coupon.PostCancelCoupon;
import com.ixrora.domain.usecase.coupons.CouponsRepository;
import com.ixrora.domain.usecase.coupons.GetCouponDataWithCouponID_Factory;
import com.ixrora.domain.usecase.coupons.GetCouponData_Factory;
import com.ixrora.domain.usecase.coupons.GetCouponsSummaryList;
import com.ixrora.domain.usecase.coupons.GetMultiChangedOdds;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;
import com.ixrora.domain.usecase.eventcard.detail.GetEventDetail_Factory;
import com.ixrora.domain.usecase.eventcard.eventodds.GetEventOdds_Factory;
import com.ixrora.domain.usecase.eventcard.header.GetEventHeader;
import com.ixrora.domain.usecase.eventcard.header.GetEventHeaderScore;
import com.ixrora.domain.usecase.eventcard.highlights.GetHighlightLink;
import com.ixrora.domain.usecase.eventcard.highlights.GetHighlights;
import com.ixrora.domain.usecase.eventcard.league.GetLeagueFixture_Factory;
import com.ixrora.domain.usecase.eventcard.league.GetLeague_Factory;
import com.ixrora.domain.usecase.eventcard.leagueevents.GetLeagueEvents;
import com.ixrora.domain.usecase.eventcard.livestatistics.GetLiveStatistics_Factory;
import com.ixrora.domain.usecase.eventcard.missingplayers.GetMissings_Factory;
import com.ixrora.domain.usecase.eventcard.smartfacts.GetSmartFacts_Factory;
import com.ixrora.domain.usecase.eventcard.standings.GetStandings_Factory;
import com.ixrora.domain.usecase.eventcard.statistics.GetStatistics_Factory;
import com.ixrora.domain.usecase.eventcard.statistics.GetStatsMarkets_Factory;
import com.ixrora.domain.usecase.eventcard.team.GetEventTeam_Factory;
import com.ixrora.domain.usecase.eventcard.team.GetTeam_Factory;
import com.ixrora.domain.usecase.eventcard.writer.GetWriter_Factory;
import com.ixrora.domain.usecase.eventchanges.EventChangesRepository;
import com.ixrora.domain.usecase.eventchanges.GetEventOddChanges_Factory;
import com.ixrora.domain.usecase.eventchanges.GetOddChanges_Factory;
import com.ixrora.domain.usecase.fendadex.FendaDexRepository;
import com.ixrora.domain.usecase.fendadex.GetFendaDexPrize_Factory;
import com.ixrora.domain.usecase.fendadex.SpinFendaDexPrize_Factory;
import com.ixrora.domain.usecase.home.GetEsportCategories_Factory;
import com.ixrora.domain.usecase.home.GetHomeBannerEvents;
import com.ixrora.domain.usecase.home.GetHomePopularEvents;
import com.ixrora.domain.usecase.home.GetPersonalPopularEvents_Factory;
import com.ixrora.domain.usecase.home.GetPersonalRecommendedEvents_Factory;
import com.ixrora.domain.usecase.home.GetPersonalTrendingEvents_Factory;
import com.ixrora.domain.usecase.home.GetSportsCategories_Factory;
import com.ixrora.domain.usecase.home.HomePageRepository;
import com.ixrora.domain.usecase.jaldaRix.BingoNextGameInfo_Factory;
import com.ixrora.domain.usecase.jaldaRix.FastBingoNextGameInfo_Factory;
import com.ixrora.domain.usecase.jaldaRix.GetTokenUseCase_Factory;
import com.ixrora.domain.usecase.jaldaRix.JaldaRixRepository;
import com.ixrora.domain.usecase.jaldaRix.ValidateToken_Factory;
import com.ixrora.domain.usecase.livescore.GetLiveScoreContent_Factory;
import com.ixrora.domain.usecase.livescore.GetLiveScoreCoupons_Factory;
import com.ixrora.domain.usecase.livescore.GetLiveScoreHeader_Factory;
import com.ixrora.domain.usecase.livescore.LiveScoreRepository;
import com.ixrora.domain.usecase.livescore.scores.GetScores_Factory;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamImg_Factory;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamPerform_Factory;
import com.ixrora.domain.usecase.livestream.AuthLiveStreamUnas_Factory;
import com.ixrora.domain.usecase.livestream.GetBetRadarStream_Factory;
import com.ixrora.domain.usecase.livestream.GetImgStream_Factory;
import com.ixrora.domain.usecase.livestream.GetInfrontStream_Factory;
import com.ixrora.domain.usecase.livestream.GetLiveStreamCouponEvents_Factory;
import com.ixrora.domain.usecase.livestream.GetLiveStreamEvents_Factory;
import com.ixrora.domain.usecase.livestream.GetLiveStreamHeaders_Factory;
import com.ixrora.domain.usecase.livestream.GetPerformStream_Factory;
import com.ixrora.domain.usecase.livestream.GetTjkUrl_Factory;
import com.ixrora.domain.usecase.livestream.GetUnasStream_Factory;
import com.ixrora.domain.usecase.livestream.LiveStreamRepository;
import com.ixrora.domain.usecase.login.CancelStatusChangeWithLogin;
import com.ixrora.domain.usecase.login.CancelStatusChange_Factory;
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2UseCase_Factory;
import com.ixrora.domain.usecase.login.ForgetPasswordChangeViaEmail_Factory;
import com.ixrora.domain.usecase.login.ForgetPasswordEmailCodeCheck_Factory;
import com.ixrora.domain.usecase.login.ForgetPasswordVerifyOtpUseCase_Factory;
import com.ixrora.domain.usecase.login.ForgotPassCheck_Factory;
import com.ixrora.domain.usecase.login.GetAutoLogin_Factory;
import com.ixrora.domain.usecase.login.GetCaptcha_Factory;
import com.ixrora.domain.usecase.login.GetForgetPasswordEmail_Factory;
import com.ixrora.domain.usecase.login.GetForgetPasswordSms_Factory;
import com.ixrora.domain.usecase.login.GetLogin;
import com.ixrora.domain.usecase.login.RecommendedPopupShowed;
import com.ixrora.domain.usecase.login.RefreshToken_Factory;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail_Factory;
import com.ixrora.domain.usecase.login.SetUserDetail;
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail_Factory;
import com.ixrora.domain.usecase.pools.CancelPools_Factory;
import com.ixrora.domain.usecase.pools.GetDrawListHistory_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsActiveDrawInfo_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsCoupons_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsEvents_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsPlayRatios_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsResult_Factory;
import com.ixrora.domain.usecase.pools.GetPoolsWinningCouponDetail_Factory;
import com.ixrora.domain.usecase.pools.GetSelbeToData_Factory;
import com.ixrora.domain.usecase.pools.GetSelbeToDetail_Factory;
import com.ixrora.domain.usecase.pools.PlayPools_Factory;
import com.ixrora.domain.usecase.pools.PoolsRepository;
import com.ixrora.domain.usecase.pools.SaveCoupon_Factory;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoCoupons_Factory;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoDraws_Factory;
import com.ixrora.domain.usecase.quavoZo.GetQuavoZoScratch_Factory;
import com.ixrora.domain.usecase.quavoZo.MakeQuavoZoScratch_Factory;
import com.ixrora.domain.usecase.quavoZo.PlayQuavoZoScratch_Factory;
import com.ixrora.domain.usecase.quavoZo.QuavoZoRepository;
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleContactPermission_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleCouponDetail_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleCoupons_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleDetail_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleList_Factory;
import com.ixrora.domain.usecase.raffle.GetRafflePlayCoupon_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleResult_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleUserTicketCount_Factory;
import com.ixrora.domain.usecase.raffle.RaffleRepository;
import com.ixrora.domain.usecase.register.GetKvkk_Factory;
import com.ixrora.domain.usecase.register.GetOccupations_Factory;
import com.ixrora.domain.usecase.register.GetRegister_Factory;
import com.ixrora.domain.usecase.register.GetTerms_Factory;
import com.ixrora.domain.usecase.register.GetVerification_Factory;
import com.ixrora.domain.usecase.register.RequestOTP_Factory;
import com.ixrora.domain.usecase.selvovex.CancelCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.DeleteCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.GetAuthorDetails_Factory;
import com.ixrora.domain.usecase.selvovex.GetAuthors;
import com.ixrora.domain.usecase.selvovex.GetCouponCombinations_Factory;
import com.ixrora.domain.usecase.selvovex.GetCouponRaceResults_Factory;
import com.ixrora.domain.usecase.selvovex.GetHippodromeBets_Factory;
import com.ixrora.domain.usecase.selvovex.GetHippodromesForAgf_Factory;
import com.ixrora.domain.usecase.selvovex.GetHippodromesForPredictions_Factory;
import com.ixrora.domain.usecase.selvovex.GetHippodromes_Factory;
import com.ixrora.domain.usecase.selvovex.GetHorseAGFResult_Factory;
import com.ixrora.domain.usecase.selvovex.GetPredictions_Factory;
import com.ixrora.domain.usecase.selvovex.GetPublicCouponDetails_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexAGF_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexCouponDetails_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexDetails_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrizeDetail_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrize_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResult_Factory;
import com.ixrora.domain.usecase.selvovex.GetSelvoVexReviews_Factory;
import com.ixrora.domain.usecase.selvovex.GetUpcomingRaces_Factory;
import com.ixrora.domain.usecase.selvovex.PlayCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.RenameCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.SelvoVexDataStore_Factory;
import com.ixrora.domain.usecase.selvovex.SelvoVexRepository;
import com.ixrora.domain.usecase.selvovex.VerifyCoupon_Factory;
import com.ixrora.domain.usecase.throwbackcoupon.GetThrowbackCouponUseCase_Factory;
import com.ixrora.domain.usecase.throwbackcoupon.GetTodayThrowbackCouponUseCase_Factory;
import com.ixrora.domain.usecase.throwbackcoupon.ThrowbackCouponRepository;
import com.ixrora.domain.usecase.tribune.BlockUser_Factory;
import com.ixrora.domain.usecase.tribune.ChangeFeedDescription_Factory;
import com.ixrora.domain.usecase.tribune.ChangeUserName_Factory;
import com.ixrora.domain.usecase.tribune.CommentLike_Factory;
import com.ixrora.domain.usecase.tribune.CommentUnLike_Factory;
import com.ixrora.domain.usecase.tribune.CreateUser_Factory;
import com.ixrora.domain.usecase.tribune.DeleteComment_Factory;
import com.ixrora.domain.usecase.tribune.DeleteTribuneAvatar_Factory;
import com.ixrora.domain.usecase.tribune.DoComplaint_Factory;
import com.ixrora.domain.usecase.tribune.DoTribuneComment_Factory;
import com.ixrora.domain.usecase.tribune.FollowNotification_Factory;
import com.ixrora.domain.usecase.tribune.FollowUser_Factory;
import com.ixrora.domain.usecase.tribune.ForbidAllowComment_Factory;
import com.ixrora.domain.usecase.tribune.GetAnotherUserProfileFeeds_Factory;
import com.ixrora.domain.usecase.tribune.GetAnotherUserProfile_Factory;
import com.ixrora.domain.usecase.tribune.GetBlockedUsers_Factory;
import com.ixrora.domain.usecase.tribune.GetFeedAnotherUser_Factory;
import com.ixrora.domain.usecase.tribune.GetFeedComments_Factory;
import com.ixrora.domain.usecase.tribune.GetFeedEvents_Factory;
import com.ixrora.domain.usecase.tribune.GetFeedLike;
import com.ixrora.domain.usecase.tribune.GetFeedMe;
import com.ixrora.domain.usecase.tribune.GetFollowers_Factory;
import com.ixrora.domain.usecase.tribune.GetFollowings_Factory;
import com.ixrora.domain.usecase.tribune.GetLeaderBoard_Factory;
import com.ixrora.domain.usecase.tribune.GetMiniLeaderBoard_Factory;
import com.ixrora.domain.usecase.tribune.GetNotifications_Factory;
import com.ixrora.domain.usecase.tribune.GetPushFollowings_Factory;
import com.ixrora.domain.usecase.tribune.GetTribuneAvatars_Factory;
import com.ixrora.domain.usecase.tribune.GetTribuneCoupon_Factory;
import com.ixrora.domain.usecase.tribune.GetUserBrief;
import com.ixrora.domain.usecase.tribune.GetUserProfile;
import com.ixrora.domain.usecase.tribune.GetUserProfileFeeds;
import com.ixrora.domain.usecase.tribune.GetUser_Factory;
import com.ixrora.domain.usecase.tribune.HideFeed;
import com.ixrora.domain.usecase.tribune.MaskUserName_Factory;
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo_Factory;
import com.ixrora.domain.usecase.tribune.PinFeed;
import com.ixrora.domain.usecase.tribune.PollNotifications_Factory;
import com.ixrora.domain.usecase.tribune.ReadKVKK_Factory;
import com.ixrora.domain.usecase.tribune.RemoveFeedDescription;
import com.ixrora.domain.usecase.tribune.Search_Factory;
import com.ixrora.domain.usecase.tribune.ShareTribuneCoupon;
import com.ixrora.domain.usecase.tribune.TakeNotifications;
import com.ixrora.domain.usecase.tribune.TribuneFeedFactory;
import com.ixrora.domain.usecase.tribune.TribuneRepository;
import com.ixrora.domain.usecase.tribune.UnBlockUser_Factory;
import com.ixrora.domain.usecase.tribune.UnFollowNotification_Factory;
import com.ixrora.domain.usecase.tribune.UnPinFeed;
import com.ixrora.domain.usecase.tribune.UpdateUserPreferences_Factory;
import com.ixrora.domain.usecase.tribune.UploadTribuneAvatar_Factory;
import com.ixrora.domain.usecase.user.AddBankAccount_Factory;
import com.ixrora.domain.usecase.user.ChangePassword_Factory;
import com.ixrora.domain.usecase.user.CommercialAgreement_Factory;
import com.ixrora.domain.usecase.user.DeleteBankAccount_Factory;
import com.ixrora.domain.usecase.user.DoLoadBilyonCard_Factory;
import com.ixrora.domain.usecase.user.GetBalanceHistory_Factory;
import com.ixrora.domain.usecase.user.GetBalance_Factory;
import com.ixrora.domain.usecase.user.GetBankAccounts_Factory;
import com.ixrora.domain.usecase.user.GetBankInfo_Factory;
import com.ixrora.domain.usecase.user.GetBringYourFriendAmount;
import com.ixrora.domain.usecase.user.GetBringYourFriendInfo;
import com.ixrora.domain.usecase.user.GetContactPermissions_Factory;
import com.ixrora.domain.usecase.user.GetReferredFriends_Factory;
import com.ixrora.domain.usecase.user.GetTransactions_Factory;
import com.ixrora.domain.usecase.user.GetUserInformation;
import com.ixrora.domain.usecase.user.GetUserNationalId_Factory;
import com.ixrora.domain.usecase.user.GetUserNotifications_Factory;
import com.ixrora.domain.usecase.user.GetUserSettings;
import com.ixrora.domain.usecase.user.LoginMemberReference_Factory;
import com.ixrora.domain.usecase.user.PutCancelWithdraw_Factory;
import com.ixrora.domain.usecase.user.PutContactPermissions_Factory;
import com.ixrora.domain.usecase.user.PutOtpActionSheetIgnore_Factory;
import com.ixrora.domain.usecase.user.PutUserInformation;
import com.ixrora.domain.usecase.user.PutUserNotifications_Factory;
import com.ixrora.domain.usecase.user.RequestOtpForExCusIdUseCase_Factory;
import com.ixrora.domain.usecase.user.SendEmailCode_Factory;
import com.ixrora.domain.usecase.user.UpdateBankAccount_Factory;
import com.ixrora.domain.usecase.user.UpdateContract_Factory;
import com.ixrora.domain.usecase.user.UpdateEmail_Factory;
import com.ixrora.domain.usecase.user.UpdatePhone_Factory;
import com.ixrora.domain.usecase.user.UpdateUserGitfInfo;
import com.ixrora.domain.usecase.user.UpdateUserMemberInfo;
import com.ixrora.domain.usecase.user.VerifyEmailCode;
import com.ixrora.domain.usecase.user.VerifyOtpForExCusIdUseCase_Factory;
import com.ixrora.domain.usecase.user.WithDrawInfo_Factory;
import com.ixrora.domain.usecase.user.WithDrawV2_Factory;
import com.ixrora.domain.usecase.user.WithDraw_Factory;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents_Factory;
import com.ixrora.domain.usecase.winninglosing.WinningLosingRepository;
import com.ixrora.domain.usecase.writersbet.GetWriterDetail_Factory;
import com.ixrora.domain.usecase.writersbet.GetWritersBetContent_Factory;
import com.ixrora.domain.usecase.writersbet.GetWritersBetFilter_Factory;
import com.ixrora.domain.usecase.writersbet.GetWritersBetHeader_Factory;
import com.ixrora.domain.usecase.writersbet.SubscribeWriterEvent_Factory;
import com.ixrora.domain.usecase.writersbet.WritersBetRepository;
import com.ixrora.helper.fingerprints.FingerprintHandler_Factory;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.injection.module.ActivityBindingModule_ContributesDepositWebActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesJaldaRixActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesLeagueActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesLoginActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesMVVMAct;
import com.ixrora.injection.module.ActivityBindingModule_ContributesMyAccountActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesPasswordActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesProfileActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesRegisterActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesSelvoVexActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesSettingsActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesSupportActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesTeamActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesTribuneAvatarActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesVideoPlayerActivity;
import com.ixrora.injection.module.ActivityBindingModule_ContributesWebViewVideoActivity;
import com.ixrora.injection.module.DataModule;
import com.ixrora.injection.module.IxroraViewModelFactory_Factory;
import com.ixrora.injection.module.RemoteModule_ProvideCouponServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideCouponsServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideEventCardServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideEventChangesServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideFendaDexServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideHomePageServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideJaldaRixServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideLiveScoreServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideLiveStreamImgServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideLiveStreamPerformServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideLiveStreamServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideLiveStreamUnasServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvidePoolsServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideQuavoZoServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideRaffleServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideSelvoVexServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideThrowbackCouponServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideTribuneServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideWinningLosingServiceFactory;
import com.ixrora.injection.module.RemoteModule_ProvideWritersServiceFactory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory_Factory;
import com.ixrora.ui.base.mvp.BasePresenter;
import com.ixrora.ui.betslip.BetSlipDialogFragment;
import com.ixrora.ui.betslip.BetSlipPresenter;
import com.ixrora.ui.betslip.BetSlipPresenter_Factory;
import com.ixrora.ui.betslip.settings.BetSlipSettingsFragment;
import com.ixrora.ui.betslip.settings.BetSlipSettingsPresenter_Factory;
import com.ixrora.ui.broadage.BroadageFragment;
import com.ixrora.ui.broadage.BroadagePresenter;
import com.ixrora.ui.broadage.BroadagePresenter_Factory;
import com.ixrora.ui.broadage.item.BroadageItemFragment;
import com.ixrora.ui.broadage.item.BroadageItemFragmentModule;
import com.ixrora.ui.broadage.item.BroadageItemPresenter;
import com.ixrora.ui.broadage.item.BroadageItemPresenter_Factory;
import com.ixrora.ui.bulletin.BulletinFragment;
import com.ixrora.ui.bulletin.BulletinFragmentModule;
import com.ixrora.ui.bulletin.BulletinFragment_MembersInjector;
import com.ixrora.ui.bulletin.BulletinPresenter_Factory;
import com.ixrora.ui.bulletin.filter.fragment.BulletinFilterFragment;
import com.ixrora.ui.bulletin.filter.fragment.BulletinFilterFragmentModule;
import com.ixrora.ui.bulletin.filter.fragment.BulletinFilterFragmentModule_ProvideFragmentPresenterFactory;
import com.ixrora.ui.bulletin.filter.fragment.BulletinFilterPresenter_Factory;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper_Factory;
import com.ixrora.ui.bulletin.sportgroup.SportGroupFragment;
import com.ixrora.ui.bulletin.sportgroup.SportGroupFragmentModule;
import com.ixrora.ui.bulletin.sportgroup.SportGroupPresenter;
import com.ixrora.ui.bulletin.sportgroup.SportGroupPresenter_Factory;
import com.ixrora.ui.calendar.CalendarFragment;
import com.ixrora.ui.calendar.CalendarPresenter;
import com.ixrora.ui.chanceGames.QuavoZoMapper_Factory;
import com.ixrora.ui.chanceGames.ScratchCardManager;
import com.ixrora.ui.chanceGames.ScratchCardManager_Factory;
import com.ixrora.ui.chanceGames.cards.QuavoZoCardsFragment;
import com.ixrora.ui.chanceGames.cards.QuavoZoCardsPresenter;
import com.ixrora.ui.chanceGames.cards.QuavoZoCardsPresenter_Factory;
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailFragment;
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailMapper_Factory;
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailPresenter;
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailPresenter_Factory;
import com.ixrora.ui.chanceGames.drawList.QuavoZoListFragment;
import com.ixrora.ui.chanceGames.drawList.QuavoZoListPresenter;
import com.ixrora.ui.chanceGames.drawList.QuavoZoListPresenter_Factory;
import com.ixrora.ui.chanceGames.help.QuavoZoHelpFragment;
import com.ixrora.ui.chanceGames.help.QuavoZoHelpPresenter;
import com.ixrora.ui.chanceGames.help.QuavoZoHelpPresenter_Factory;
import com.ixrora.ui.chanceGames.home.QuavoZoHomeFragment;
import com.ixrora.ui.chanceGames.home.QuavoZoHomePresenter;
import com.ixrora.ui.chanceGames.home.QuavoZoHomePresenter_Factory;
import com.ixrora.ui.chanceGames.results.QuavoZoResultsFragment;
import com.ixrora.ui.chanceGames.results.QuavoZoResultsPresenter;
import com.ixrora.ui.chanceGames.results.QuavoZoResultsPresenter_Factory;
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchFragment;
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchMapper_Factory;
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchPresenter;
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchPresenter_Factory;
import com.ixrora.ui.coupons.CouponsFragment;
import com.ixrora.ui.coupons.CouponsPresenter;
import com.ixrora.ui.coupons.CouponsPresenter_Factory;
import com.ixrora.ui.coupons.coupondetail.CouponDetailFragment;
import com.ixrora.ui.coupons.coupondetail.CouponDetailPresenter;
import com.ixrora.ui.coupons.coupondetail.CouponDetailPresenter_Factory;
import com.ixrora.ui.coupons.tab.CouponsTabFragment;
import com.ixrora.ui.coupons.tab.CouponsTabFragmentModule;
import com.ixrora.ui.coupons.tab.CouponsTabPresenter_Factory;
import com.ixrora.ui.coupons.tab.mapper.CouponsTabMapper_Factory;
import com.ixrora.ui.coupons.tab.mapper.SelbeToMapper;
import com.ixrora.ui.coupons.tab.pools.PoolsTabFragment;
import com.ixrora.ui.coupons.tab.pools.PoolsTabFragmentModule;
import com.ixrora.ui.coupons.tab.pools.PoolsTabPresenter;
import com.ixrora.ui.coupons.tab.pools.PoolsTabPresenter_Factory;
import com.ixrora.ui.datepicker.DatePickerFragment;
import com.ixrora.ui.datepicker.DatePickerPresenter;
import com.ixrora.ui.eventcard.EventCardFragment;
import com.ixrora.ui.eventcard.EventCardPresenter_Factory;
import com.ixrora.ui.eventcard.EventCardToolbarCallback;
import com.ixrora.ui.eventcard.EventCardToolbarCallback_Factory;
import com.ixrora.ui.eventcard.broadagewidget.BroadageWidgetFragment;
import com.ixrora.ui.eventcard.broadagewidget.BroadageWidgetFragmentModule;
import com.ixrora.ui.eventcard.broadagewidget.BroadageWidgetPresenter_Factory;
import com.ixrora.ui.eventcard.eventdetail.EventDetailFragment;
import com.ixrora.ui.eventcard.eventdetail.EventDetailPresenter_Factory;
import com.ixrora.ui.eventcard.eventdetail.mapper.EventDetailMapper_Factory;
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsFragment;
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsPresenter_Factory;
import com.ixrora.ui.eventcard.eventhighlights.mapper.EventHighlightMapper_Factory;
import com.ixrora.ui.eventcard.eventinfo.EventInfoFragment;
import com.ixrora.ui.eventcard.eventinfo.EventInfoFragmentModule;
import com.ixrora.ui.eventcard.eventinfo.EventInfoPresenter;
import com.ixrora.ui.eventcard.eventinfo.EventInfoPresenter_Factory;
import com.ixrora.ui.eventcard.eventstats.EventStatsFragment;
import com.ixrora.ui.eventcard.eventstats.EventStatsFragmentModule;
import com.ixrora.ui.eventcard.eventstats.EventStatsPresenter;
import com.ixrora.ui.eventcard.eventstats.EventStatsPresenter_Factory;
import com.ixrora.ui.eventcard.feed.EventFeedFragment;
import com.ixrora.ui.eventcard.feed.EventFeedFragmentModule;
import com.ixrora.ui.eventcard.feed.EventFeedPresenter;
import com.ixrora.ui.eventcard.feed.EventFeedPresenter_Factory;
import com.ixrora.ui.eventcard.feed.TribuneLoginHelper;
import com.ixrora.ui.eventcard.feed.TribuneLoginHelper_Factory;
import com.ixrora.ui.eventcard.header.EventLeagueHelper;
import com.ixrora.ui.eventcard.header.EventLeagueHelper_Factory;
import com.ixrora.ui.eventcard.header.EventStatsHelper;
import com.ixrora.ui.eventcard.header.EventStatsHelper_Factory;
import com.ixrora.ui.eventcard.header.leagueevents.LeagueEventItemMapper;
import com.ixrora.ui.eventcard.header.livestream.MatchCardLiveStreamFragment;
import com.ixrora.ui.eventcard.header.livestream.MatchCardLiveStreamPresenter_Factory;
import com.ixrora.ui.eventcard.header.lmt.LmtFragment;
import com.ixrora.ui.eventcard.header.lmt.LmtInfoPresenter;
import com.ixrora.ui.eventcard.header.mapper.ScoreMapper;
import com.ixrora.ui.eventcard.header.matchinfo.EventInfoCallback;
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment;
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoPresenter;
import com.ixrora.ui.eventcard.league.LeagueActivity;
import com.ixrora.ui.eventcard.league.LeagueManager;
import com.ixrora.ui.eventcard.league.LeagueManager_Factory;
import com.ixrora.ui.eventcard.league.LeaguePresenter_Factory;
import com.ixrora.ui.eventcard.league.TabItemFactory;
import com.ixrora.ui.eventcard.league.TabItemFactory_Factory;
import com.ixrora.ui.eventcard.league.card.LeagueCardFragment;
import com.ixrora.ui.eventcard.league.card.LeagueCardPresenter;
import com.ixrora.ui.eventcard.league.card.LeagueCardPresenter_Factory;
import com.ixrora.ui.eventcard.league.card.fixture.LeagueFixtureFragment;
import com.ixrora.ui.eventcard.league.card.fixture.LeagueFixtureFragmentModule;
import com.ixrora.ui.eventcard.league.card.fixture.LeagueFixturePresenter_Factory;
import com.ixrora.ui.eventcard.league.card.fixture.mapper.WeeklyFixtureMapper_Factory;
import com.ixrora.ui.eventcard.league.card.formstatus.FormStatusFragment;
import com.ixrora.ui.eventcard.league.card.formstatus.FormStatusPresenter;
import com.ixrora.ui.eventcard.league.card.formstatus.FormStatusPresenter_Factory;
import com.ixrora.ui.eventcard.league.card.formstatus.mapper.FormStatusMapper_Factory;
import com.ixrora.ui.eventcard.league.card.mapper.LeagueMapper_Factory;
import com.ixrora.ui.eventcard.league.card.table.LeagueTableFragment;
import com.ixrora.ui.eventcard.league.card.table.LeagueTableFragmentModule;
import com.ixrora.ui.eventcard.league.card.table.LeagueTablePresenter_Factory;
import com.ixrora.ui.eventcard.league.card.table.mapper.LeagueTableMapper_Factory;
import com.ixrora.ui.eventcard.lineup.LineupFragment;
import com.ixrora.ui.eventcard.lineup.LineupFragmentModule;
import com.ixrora.ui.eventcard.lineup.LineupMapper_Factory;
import com.ixrora.ui.eventcard.lineup.LineupPresenter;
import com.ixrora.ui.eventcard.lineup.LineupPresenter_Factory;
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsFragment;
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsPresenter_Factory;
import com.ixrora.ui.eventcard.missings.MissingsFragment;
import com.ixrora.ui.eventcard.missings.MissingsPresenter_Factory;
import com.ixrora.ui.eventcard.missings.MissingsRecyclerAdapter;
import com.ixrora.ui.eventcard.missings.mapper.MissingViewItemMapper_Factory;
import com.ixrora.ui.eventcard.odds.EventChangesManager;
import com.ixrora.ui.eventcard.odds.EventOddsFragment;
import com.ixrora.ui.eventcard.odds.EventOddsPresenter_Factory;
import com.ixrora.ui.eventcard.odds.MarketDataSource;
import com.ixrora.ui.eventcard.odds.mapper.EventOddsMapper;
import com.ixrora.ui.eventcard.odds.mapper.EventOddsMapper_Factory;
import com.ixrora.ui.eventcard.odds.market.EventMarketGroupFragment;
import com.ixrora.ui.eventcard.odds.market.EventMarketGroupPresenter_Factory;
import com.ixrora.ui.eventcard.smartfacts.SmartFactsFragment;
import com.ixrora.ui.eventcard.smartfacts.SmartFactsPresenter_Factory;
import com.ixrora.ui.eventcard.smartfacts.mapper.SmartFactsMapper_Factory;
import com.ixrora.ui.eventcard.social.EventSocialFragment;
import com.ixrora.ui.eventcard.social.EventSocialFragmentModule;
import com.ixrora.ui.eventcard.social.EventSocialFragmentModule_ProvidePresenterFactory;
import com.ixrora.ui.eventcard.social.EventSocialPresenter_Factory;
import com.ixrora.ui.eventcard.standings.StandingsFragment;
import com.ixrora.ui.eventcard.standings.StandingsPresenter_Factory;
import com.ixrora.ui.eventcard.standings.broadage.BroadageStandingsFragment;
import com.ixrora.ui.eventcard.standings.broadage.BroadageStandingsFragmentModule;
import com.ixrora.ui.eventcard.standings.broadage.BroadageStandingsPresenter;
import com.ixrora.ui.eventcard.standings.broadage.BroadageStandingsPresenter_Factory;
import com.ixrora.ui.eventcard.statistics.StatisticsDataSourceHelper;
import com.ixrora.ui.eventcard.statistics.StatisticsDataSourceHelper_Factory;
import com.ixrora.ui.eventcard.statistics.StatisticsFragment;
import com.ixrora.ui.eventcard.statistics.StatisticsPresenter_Factory;
import com.ixrora.ui.eventcard.statistics.broadage.BroadageStatsFragment;
import com.ixrora.ui.eventcard.statistics.broadage.BroadageStatsFragmentModule;
import com.ixrora.ui.eventcard.statistics.broadage.BroadageStatsPresenter;
import com.ixrora.ui.eventcard.statistics.broadage.BroadageStatsPresenter_Factory;
import com.ixrora.ui.eventcard.statistics.broadage.item.BroadageStatsItemFragment;
import com.ixrora.ui.eventcard.statistics.broadage.item.BroadageStatsItemFragmentModule;
import com.ixrora.ui.eventcard.statistics.broadage.item.BroadageStatsItemPresenter;
import com.ixrora.ui.eventcard.statistics.broadage.item.BroadageStatsItemPresenter_Factory;
import com.ixrora.ui.eventcard.statistics.chart.ChartItemFragment;
import com.ixrora.ui.eventcard.statistics.chart.ChartItemPresenter;
import com.ixrora.ui.eventcard.statistics.chart.mapper.ChartItemMapper_Factory;
import com.ixrora.ui.eventcard.statistics.mapper.StatisticsMapper_Factory;
import com.ixrora.ui.eventcard.team.TeamActivity;
import com.ixrora.ui.eventcard.team.TeamManager;
import com.ixrora.ui.eventcard.team.TeamManager_Factory;
import com.ixrora.ui.eventcard.team.TeamPresenter;
import com.ixrora.ui.eventcard.team.TeamPresenter_Factory;
import com.ixrora.ui.eventcard.team.card.TeamCardFragment;
import com.ixrora.ui.eventcard.team.card.TeamCardPresenter;
import com.ixrora.ui.eventcard.team.card.TeamCardPresenter_Factory;
import com.ixrora.ui.eventcard.team.card.fixture.FixtureAdapter;
import com.ixrora.ui.eventcard.team.card.fixture.FixtureFragment;
import com.ixrora.ui.eventcard.team.card.fixture.FixtureFragmentModule;
import com.ixrora.ui.eventcard.team.card.fixture.FixturePresenter_Factory;
import com.ixrora.ui.eventcard.team.card.mapper.TeamMapper_Factory;
import com.ixrora.ui.eventcard.team.card.player.PlayerAdapter;
import com.ixrora.ui.eventcard.team.card.player.PlayerFragment;
import com.ixrora.ui.eventcard.team.card.player.PlayerFragmentModule;
import com.ixrora.ui.eventcard.team.card.player.PlayerPresenter_Factory;
import com.ixrora.ui.eventcard.writer.WriterFragment;
import com.ixrora.ui.eventcard.writer.WriterPresenter_Factory;
import com.ixrora.ui.eventcard.writer.mapper.WriterMapper_Factory;
import com.ixrora.ui.eventchanges.mapper.EventChangesMapper_Factory;
import com.ixrora.ui.fendadex.FendaDexFragment;
import com.ixrora.ui.fendadex.FendaDexPresenter;
import com.ixrora.ui.fendadex.FendaDexPresenter_Factory;
import com.ixrora.ui.fendadex.result.FendaDexResultFragment;
import com.ixrora.ui.fendadex.result.FendaDexResultPresenter;
import com.ixrora.ui.fendadex.result.FendaDexResultPresenter_Factory;
import com.ixrora.ui.fendadex.result.surprise.LansaRaFragment;
import com.ixrora.ui.fendadex.result.surprise.LansaRaPresenter;
import com.ixrora.ui.fendadex.result.surprise.LansaRaPresenter_Factory;
import com.ixrora.ui.home.HomeFragment;
import com.ixrora.ui.home.HomeFragment_MembersInjector;
import com.ixrora.ui.home.HomePresenter_Factory;
import com.ixrora.ui.home.category.esports.EsportCategoriesDialogFragment;
import com.ixrora.ui.home.category.esports.EsportCategoriesDialogFragmentModule;
import com.ixrora.ui.home.category.esports.EsportCategoriesPresenter_Factory;
import com.ixrora.ui.home.category.sports.SportCategoriesDialogFragment;
import com.ixrora.ui.home.category.sports.SportCategoriesDialogFragmentModule;
import com.ixrora.ui.home.category.sports.SportCategoriesPresenter_Factory;
import com.ixrora.ui.internal.def.DefMVVMActivity;
import com.ixrora.ui.jaldaRix.JaldaRixActivity;
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController;
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController_Factory;
import com.ixrora.ui.jaldaRix.JaldaRixPlayHelper;
import com.ixrora.ui.jaldaRix.JaldaRixPlayHelper_Factory;
import com.ixrora.ui.jaldaRix.JaldaRixPresenter;
import com.ixrora.ui.jaldaRix.JaldaRixPresenter_Factory;
import com.ixrora.ui.jaldaRix.games.JaldaRixListFragment;
import com.ixrora.ui.jaldaRix.games.JaldaRixListPresenter;
import com.ixrora.ui.jaldaRix.games.JaldaRixListPresenter_Factory;
import com.ixrora.ui.jaldaRix.games.JaldaRixMapper_Factory;
import com.ixrora.ui.jaldaRix.gamesPlay.JaldaRixPlayFragment;
import com.ixrora.ui.jaldaRix.gamesPlay.JaldaRixPlayPresenter;
import com.ixrora.ui.jaldaRix.gamesPlay.JaldaRixPlayPresenter_Factory;
import com.ixrora.ui.jaldaRix.help.JaldaRixHelpListFragment;
import com.ixrora.ui.jaldaRix.help.JaldaRixHelpListPresenter;
import com.ixrora.ui.jaldaRix.help.JaldaRixHelpListPresenter_Factory;
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpFragment;
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpPresenter;
import com.ixrora.ui.jaldaRix.help.helpDetail.JaldaRixHelpPresenter_Factory;
import com.ixrora.ui.livescore.LiveScoreFragment;
import com.ixrora.ui.livescore.LiveScoreFragmentModule;
import com.ixrora.ui.livescore.LiveScoreManager;
import com.ixrora.ui.livescore.LiveScorePresenter;
import com.ixrora.ui.livescore.LiveScorePresenter_Factory;
import com.ixrora.ui.livescore.base.mapper.CompetitionMapper_Factory;
import com.ixrora.ui.livescore.base.mapper.EventListMapper_Factory;
import com.ixrora.ui.livescore.coupons.LiveScoreCouponsFragment;
import com.ixrora.ui.livescore.coupons.LiveScoreCouponsFragmentModule;
import com.ixrora.ui.livescore.coupons.LiveScoreCouponsPresenter_Factory;
import com.ixrora.ui.livescore.eventlist.LiveScoreEventListFragment;
import com.ixrora.ui.livescore.eventlist.LiveScoreEventListPresenter_Factory;
import com.ixrora.ui.livescore.filter.LiveScoreFilterFragment;
import com.ixrora.ui.livescore.filter.LiveScoreFilterFragmentModule;
import com.ixrora.ui.livescore.filter.LiveScoreFilterFragmentModule_ProvideFragmentPresenterFactory;
import com.ixrora.ui.livescore.mapper.HeaderMapper;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.ui.livestream.LiveStreamFragment;
import com.ixrora.ui.livestream.LiveStreamFragmentModule_ProvideLiveStreamManagerFactory;
import com.ixrora.ui.livestream.LiveStreamManager;
import com.ixrora.ui.livestream.LiveStreamPresenter_Factory;
import com.ixrora.ui.livestream.eventlist.EventListFragment;
import com.ixrora.ui.livestream.eventlist.EventListFragmentModule;
import com.ixrora.ui.livestream.eventlist.EventListPresenter_Factory;
import com.ixrora.ui.livestream.tjk.BraneRexFragment;
import com.ixrora.ui.livestream.tjk.BraneRexFragmentModule;
import com.ixrora.ui.livestream.tjk.BraneRexPresenter_Factory;
import com.ixrora.ui.login.LoginActivity;
import com.ixrora.ui.login.LoginPresenter_Factory;
import com.ixrora.ui.memberReference.MemberReferenceFragment;
import com.ixrora.ui.memberReference.MemberReferenceViewModel;
import com.ixrora.ui.memberReference.MemberReferenceViewModel_Factory;
import com.ixrora.ui.memberReference.login.LoginReferenceFragment;
import com.ixrora.ui.memberReference.login.LoginReferenceViewModel;
import com.ixrora.ui.memberReference.login.LoginReferenceViewModel_Factory;
import com.ixrora.ui.memberReference.mapper.MemberReferenceMapper_Factory;
import com.ixrora.ui.otp.OtpDialogFragment;
import com.ixrora.ui.otp.OtpDialogFragmentModule;
import com.ixrora.ui.otp.OtpDialogPresenter_Factory;
import com.ixrora.ui.pools.PoolsFragment;
import com.ixrora.ui.pools.PoolsManager;
import com.ixrora.ui.pools.PoolsManager_Factory;
import com.ixrora.ui.pools.PoolsPresenter;
import com.ixrora.ui.pools.PoolsPresenter_Factory;
import com.ixrora.ui.pools.bet.BetFragment;
import com.ixrora.ui.pools.bet.BetPresenter;
import com.ixrora.ui.pools.bet.mapper.BetMapper;
import com.ixrora.ui.pools.coupons.CouponFragment;
import com.ixrora.ui.pools.coupons.CouponPresenter;
import com.ixrora.ui.pools.coupons.CouponPresenter_Factory;
import com.ixrora.ui.pools.mapper.PoolsMapper;
import com.ixrora.ui.pools.mapper.PoolsMapper_Factory;
import com.ixrora.ui.pools.play.PlayFragment;
import com.ixrora.ui.pools.play.PlayPresenter;
import com.ixrora.ui.pools.play.PlayPresenter_Factory;
import com.ixrora.ui.pools.play.odds.OddFragment;
import com.ixrora.ui.pools.play.odds.OddPresenter;
import com.ixrora.ui.pools.play.odds.OddPresenter_Factory;
import com.ixrora.ui.pools.results.ResultAdapter;
import com.ixrora.ui.pools.results.ResultFragment;
import com.ixrora.ui.pools.results.ResultMapper_Factory;
import com.ixrora.ui.pools.results.ResultPresenter;
import com.ixrora.ui.pools.results.ResultPresenter_Factory;
import com.ixrora.ui.popular.PopularFragment;
import com.ixrora.ui.popular.PopularFragmentModule;
import com.ixrora.ui.popular.PopularPageFragment;
import com.ixrora.ui.popular.PopularPageFragmentModule_ProvidePopularPresenterFactory;
import com.ixrora.ui.popular.PopularPagePresenter_Factory;
import com.ixrora.ui.popular.PopularPresenter_Factory;
import com.ixrora.ui.popular.popularCategories.PopularCategoryFragment;
import com.ixrora.ui.popular.popularCategories.PopularCategoryFragmentModule;
import com.ixrora.ui.popular.popularCategories.PopularCategoryPresenter_Factory;
import com.ixrora.ui.raffle.detail.RaffleDetailFragment;
import com.ixrora.ui.raffle.detail.RaffleDetailMapper_Factory;
import com.ixrora.ui.raffle.detail.RaffleDetailPresenter_Factory;
import com.ixrora.ui.raffle.home.RaffleHomeFragment;
import com.ixrora.ui.raffle.home.RaffleHomePresenter_Factory;
import com.ixrora.ui.raffle.mytickets.RaffleMyTicketsFragment;
import com.ixrora.ui.raffle.mytickets.RaffleMyTicketsPresenter_Factory;
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponsMapper_Factory;
import com.ixrora.ui.raffle.mytickets.detail.RaffleMyCouponDetailFragment;
import com.ixrora.ui.raffle.mytickets.detail.RaffleMyCouponDetailPresenter_Factory;
import com.ixrora.ui.raffle.mytickets.page.RaffleMyTicketsPageFragment;
import com.ixrora.ui.raffle.mytickets.page.RaffleMyTicketsPagePresenter;
import com.ixrora.ui.raffle.mytickets.page.RaffleMyTicketsPagePresenter_Factory;
import com.ixrora.ui.raffle.permission.RafflePermissionFragment;
import com.ixrora.ui.raffle.permission.RafflePermissionPresenter;
import com.ixrora.ui.raffle.permission.RafflePermissionPresenter_Factory;
import com.ixrora.ui.raffle.rafflelist.RaffleListFragment;
import com.ixrora.ui.raffle.rafflelist.RaffleListMapper_Factory;
import com.ixrora.ui.raffle.rafflelist.RaffleListPresenter;
import com.ixrora.ui.raffle.rafflelist.RaffleListPresenter_Factory;
import com.ixrora.ui.raffle.results.RaffleResultsFragment;
import com.ixrora.ui.raffle.results.RaffleResultsPresenter;
import com.ixrora.ui.raffle.results.RaffleResultsPresenter_Factory;
import com.ixrora.ui.register.RegisterActivity;
import com.ixrora.ui.register.RegisterPresenter;
import com.ixrora.ui.register.RegisterSession;
import com.ixrora.ui.register.form.RegisterFormFragment;
import com.ixrora.ui.register.form.RegisterFormPresenter_Factory;
import com.ixrora.ui.register.form.countryselector.CountryPickerFragment;
import com.ixrora.ui.register.form.countryselector.CountryPickerPresenter;
import com.ixrora.ui.register.otp.RegisterOtpFragment;
import com.ixrora.ui.register.otp.RegisterOtpPresenter_Factory;
import com.ixrora.ui.selvovex.SelvoVexActivity;
import com.ixrora.ui.selvovex.SelvoVexActivityModule;
import com.ixrora.ui.selvovex.SelvoVexDialogFactory;
import com.ixrora.ui.selvovex.SelvoVexDialogFactory_Factory;
import com.ixrora.ui.selvovex.SelvoVexNavigationController;
import com.ixrora.ui.selvovex.SelvoVexPresenter;
import com.ixrora.ui.selvovex.SelvoVexPresenter_Factory;
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager;
import com.ixrora.ui.selvovex.betslip.BetSelvoVexManager_Factory;
import com.ixrora.ui.selvovex.betslip.BetslipSelvoVexFragment;
import com.ixrora.ui.selvovex.betslip.BetslipSelvoVexPresenter;
import com.ixrora.ui.selvovex.betslip.BetslipSelvoVexPresenter_Factory;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper;
import com.ixrora.ui.selvovex.betslip.SelvoVexCouponPlayHelper_Factory;
import com.ixrora.ui.selvovex.coupon.SelvoVexCouponFragment;
import com.ixrora.ui.selvovex.coupon.SelvoVexCouponPresenter;
import com.ixrora.ui.selvovex.coupon.SelvoVexCouponPresenter_Factory;
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailFragment;
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailMapper_Factory;
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailPresenter;
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailPresenter_Factory;
import com.ixrora.ui.selvovex.horsecard.HorseCardFragment;
import com.ixrora.ui.selvovex.horsecard.HorseCardPresenter;
import com.ixrora.ui.selvovex.horsecard.HorseCardPresenter_Factory;
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetFragment;
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetPresenter;
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetPresenter_Factory;
import com.ixrora.ui.selvovex.horsecard.widget.item.HorseWidgetItemFragment;
import com.ixrora.ui.selvovex.horsecard.widget.item.HorseWidgetItemPresenter;
import com.ixrora.ui.selvovex.horsecard.widget.item.HorseWidgetItemPresenter_Factory;
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfFragment;
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfPresenter;
import com.ixrora.ui.selvovex.predictionsagf.PredictionsAgfPresenter_Factory;
import com.ixrora.ui.selvovex.predictionsagf.agf.SelvoVexAGFFragment;
import com.ixrora.ui.selvovex.predictionsagf.agf.SelvoVexAGFPresenter_Factory;
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoPageFragment;
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoPagePresenter_Factory;
import com.ixrora.ui.selvovex.predictionsagf.predictions.PredictionPageFragment;
import com.ixrora.ui.selvovex.predictionsagf.predictions.PredictionPagePresenter_Factory;
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.PredictionRacePageFragment;
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.PredictionRacePagePresenter_Factory;
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoMapper;
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoPageFragment;
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.predictionInfo.PredictionInfoPagePresenter_Factory;
import com.ixrora.ui.selvovex.race.SelvoVexFragment;
import com.ixrora.ui.selvovex.race.SelvoVexFragmentPresenter_Factory;
import com.ixrora.ui.selvovex.race.hippodrome.HippodromeFragment;
import com.ixrora.ui.selvovex.race.hippodrome.HippodromePresenter;
import com.ixrora.ui.selvovex.race.hippodrome.HippodromePresenter_Factory;
import com.ixrora.ui.selvovex.race.hippodrome.hippodromePage.HippodromePageFragment;
import com.ixrora.ui.selvovex.race.hippodrome.hippodromePage.HippodromePageFragmentModule;
import com.ixrora.ui.selvovex.race.hippodrome.hippodromePage.HippodromePageFragmentModule_ProvideFragmentPresenterFactory;
import com.ixrora.ui.selvovex.race.hippodrome.hippodromePage.HippodromePagePresenter_Factory;
import com.ixrora.ui.selvovex.race.mapper.HippodromeRaceMapper_Factory;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultFragment;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper_Factory;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultPresenter;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultPresenter_Factory;
import com.ixrora.ui.selvovex.race.result.prize.SelvoVexResultPrizeFragment;
import com.ixrora.ui.selvovex.race.result.prize.SelvoVexResultPrizePresenter;
import com.ixrora.ui.selvovex.race.result.prize.SelvoVexResultPrizePresenter_Factory;
import com.ixrora.ui.selvovex.race.result.prizeDetail.SelvoVexResultDetailFragment;
import com.ixrora.ui.selvovex.race.result.prizeDetail.SelvoVexResultDetailPresenter;
import com.ixrora.ui.selvovex.race.result.prizeDetail.SelvoVexResultDetailPresenter_Factory;
import com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage.SelvoVexResultDetailPageFragment;
import com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage.SelvoVexResultDetailPagePresenter;
import com.ixrora.ui.selvovex.race.result.prizeDetail.prizeDetailPage.SelvoVexResultDetailPagePresenter_Factory;
import com.ixrora.ui.selvovex.racecard.RaceCardFragment;
import com.ixrora.ui.selvovex.racecard.RaceCardPresenter;
import com.ixrora.ui.selvovex.racecard.RaceCardPresenter_Factory;
import com.ixrora.ui.selvovex.reviews.ReviewerItemMapper_Factory;
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewDataHelper;
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewDataHelper_Factory;
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewFragment;
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewPresenter;
import com.ixrora.ui.selvovex.reviews.SelvoVexReviewPresenter_Factory;
import com.ixrora.ui.selvovex.reviews.profile.SelvoVexReviewProfileFragment;
import com.ixrora.ui.selvovex.reviews.profile.SelvoVexReviewProfilePresenter;
import com.ixrora.ui.selvovex.reviews.profile.SelvoVexReviewProfilePresenter_Factory;
import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexFragment;
import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexPresenter;
import com.ixrora.ui.selvovex.upcoming.UpcomingSelvoVexPresenter_Factory;
import com.ixrora.ui.share.ShareFragment;
import com.ixrora.ui.share.ShareFragmentModule;
import com.ixrora.ui.share.ShareFragmentModule_ProvidePresenterFactory;
import com.ixrora.ui.share.ShareItemFactory;
import com.ixrora.ui.share.SharePresenter_Factory;
import com.ixrora.ui.support.SupportActivity;
import com.ixrora.ui.support.SupportActivityPresenter_Factory;
import com.ixrora.ui.support.navigation.SupportNavigationController;
import com.ixrora.ui.support.navigation.SupportNavigationController_Factory;
import com.ixrora.ui.throwbackcoupon.ThrowbackCouponFragment;
import com.ixrora.ui.throwbackcoupon.ThrowbackCouponMapper_Factory;
import com.ixrora.ui.throwbackcoupon.ThrowbackCouponViewModel;
import com.ixrora.ui.throwbackcoupon.ThrowbackCouponViewModel_Factory;
import com.ixrora.ui.tribune.TribuneFragment;
import com.ixrora.ui.tribune.TribuneFragmentModule;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.TribuneManager_Factory;
import com.ixrora.ui.tribune.TribunePresenter_Factory;
import com.ixrora.ui.tribune.avatar.TribuneAvatarActivity;
import com.ixrora.ui.tribune.avatar.TribuneAvatarPresenter_Factory;
import com.ixrora.ui.tribune.changeFeedDescription.BottomSheetChangeFeedDescriptionFragment;
import com.ixrora.ui.tribune.changeFeedDescription.BottomSheetChangeFeedDescriptionPresenter_Factory;
import com.ixrora.ui.tribune.comment.TribuneCommentFragment;
import com.ixrora.ui.tribune.comment.TribuneCommentPresenter_Factory;
import com.ixrora.ui.tribune.comment.mapper.TribuneCommentMapper_Factory;
import com.ixrora.ui.tribune.coupon.TribuneCouponFragment;
import com.ixrora.ui.tribune.coupon.TribuneCouponFragmentModule_ProvideFragmentPresenterFactory;
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper;
import com.ixrora.ui.tribune.coupon.TribuneCouponPlayHelper_Factory;
import com.ixrora.ui.tribune.coupon.TribuneCouponPresenter_Factory;
import com.ixrora.ui.tribune.coupon.TribuneFeedLoadingHelper_Factory;
import com.ixrora.ui.tribune.coupon.mapper.TribuneFeedItemMapper_Factory;
import com.ixrora.ui.tribune.createuser.TribuneCreateUserFragment;
import com.ixrora.ui.tribune.createuser.TribuneCreateUserPresenter_Factory;
import com.ixrora.ui.tribune.createuser.dialog.CreateTribuneUserDialogFragment;
import com.ixrora.ui.tribune.createuser.dialog.CreateTribuneUserDialogPresenter_Factory;
import com.ixrora.ui.tribune.factory.TribuneComplaintFactory;
import com.ixrora.ui.tribune.factory.TribuneFeedMenuFactory;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory_Factory;
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory_Factory;
import com.ixrora.ui.tribune.factory.TribunePhotoSelectionFactory;
import com.ixrora.ui.tribune.follower.TribuneFollowerFragment;
import com.ixrora.ui.tribune.follower.TribuneFollowerFragmentModule;
import com.ixrora.ui.tribune.follower.TribuneFollowerPresenter_Factory;
import com.ixrora.ui.tribune.follower.adapter.TribuneFollowerAdapter;
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardFragment;
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardFragmentModule_ProvideFragmentLeaderBoardPresenterFactory;
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardPresenter_Factory;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardPageFragment;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardPageFragmentModule;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardPagePresenter_Factory;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper.TribuneLeaderBoardItemMapper_Factory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController_Factory;
import com.ixrora.ui.tribune.notification.TribuneNotificationFragment;
import com.ixrora.ui.tribune.notification.TribuneNotificationPresenter_Factory;
import com.ixrora.ui.tribune.notification.base.TribunePageNotificationFragment;
import com.ixrora.ui.tribune.notification.base.TribunePageNotificationPresenter_Factory;
import com.ixrora.ui.tribune.notification.mapper.TribuneNotificationMapper_Factory;
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragment;
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragmentModule;
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragmentModule_ProvideFragmentPresenterFactory;
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedPresenter_Factory;
import com.ixrora.ui.tribune.profile.another.AnotherProfileFragment;
import com.ixrora.ui.tribune.profile.another.AnotherProfileFragmentModule;
import com.ixrora.ui.tribune.profile.another.AnotherProfilePresenter_Factory;
import com.ixrora.ui.tribune.profile.user.UserProfileFragment;
import com.ixrora.ui.tribune.profile.user.UserProfilePresenter_Factory;
import com.ixrora.ui.tribune.search.TribuneSearchFragment;
import com.ixrora.ui.tribune.search.TribuneSearchFragmentModule;
import com.ixrora.ui.tribune.search.TribuneSearchPresenter_Factory;
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedFragment;
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedFragmentModule_ProvideTribuneSearchFeedPresenterFactory;
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedPresenter_Factory;
import com.ixrora.ui.tribune.search.mapper.SuggestionItemMapper_Factory;
import com.ixrora.ui.tribune.search.user.TribuneSearchUserFragment;
import com.ixrora.ui.tribune.search.user.TribuneSearchUserFragmentModule;
import com.ixrora.ui.tribune.search.user.TribuneSearchUserPresenter_Factory;
import com.ixrora.ui.tribune.settings.TribuneSettingsFragment;
import com.ixrora.ui.tribune.settings.TribuneSettingsPresenter_Factory;
import com.ixrora.ui.tribune.settings.notification.TribuneSettingsFragmentModule_ProvideFragmentPresenterFactory;
import com.ixrora.ui.tribune.spacecoupons.TribuneSpaceCouponsFragment;
import com.ixrora.ui.tribune.spacecoupons.TribuneSpaceCouponsPresenter;
import com.ixrora.ui.tribune.spacecoupons.TribuneSpaceCouponsPresenter_Factory;
import com.ixrora.ui.tribune.spacecoupons.help.TribuneSpaceCouponsHelpFragment;
import com.ixrora.ui.tribune.spacecoupons.help.TribuneSpaceCouponsHelpPresenter_Factory;
import com.ixrora.ui.tribune.tribuneWebView.TribuneWebViewFragment;
import com.ixrora.ui.tribune.tribuneWebView.TribuneWebViewPresenter_Factory;
import com.ixrora.ui.user.account.AccountActivity;
import com.ixrora.ui.user.account.AccountActivityPresenter_Factory;
import com.ixrora.ui.user.account.addaccount.AddAccountFragment;
import com.ixrora.ui.user.account.addaccount.AddAccountFragmentModule;
import com.ixrora.ui.user.account.addaccount.AddAccountPresenter_Factory;
import com.ixrora.ui.user.account.addaccount.mapper.BankAccountMapper_Factory;
import com.ixrora.ui.user.account.bilyoncard.BilyonCardFragment;
import com.ixrora.ui.user.account.bilyoncard.BilyonCardFragmentModule;
import com.ixrora.ui.user.account.bilyoncard.BilyonCardPresenter_Factory;
import com.ixrora.ui.user.account.deposit.DepositFragment;
import com.ixrora.ui.user.account.deposit.DepositPresenter_Factory;
import com.ixrora.ui.user.account.editAccount.EditAccountFragment;
import com.ixrora.ui.user.account.editAccount.EditAccountFragmentModule;
import com.ixrora.ui.user.account.editAccount.EditAccountPresenter_Factory;
import com.ixrora.ui.user.account.home.AccountHomeFragment;
import com.ixrora.ui.user.account.home.AccountHomeFragmentModule;
import com.ixrora.ui.user.account.home.AccountHomeFragmentModule_ProvidePresenterFactory;
import com.ixrora.ui.user.account.home.AccountHomePresenter_Factory;
import com.ixrora.ui.user.account.navigation.AccountNavigationController;
import com.ixrora.ui.user.account.navigation.AccountNavigationController_Factory;
import com.ixrora.ui.user.account.transactions.TransactionsFragment;
import com.ixrora.ui.user.account.transactions.TransactionsFragmentModule;
import com.ixrora.ui.user.account.transactions.TransactionsPresenter_Factory;
import com.ixrora.ui.user.account.wallet.WalletFragment;
import com.ixrora.ui.user.account.wallet.WalletFragmentModule_Companion_ProvidePresenterFactory;
import com.ixrora.ui.user.account.wallet.WalletPresenter_Factory;
import com.ixrora.ui.user.account.withdraw.WithDrawFragment;
import com.ixrora.ui.user.account.withdraw.WithDrawFragmentModule;
import com.ixrora.ui.user.account.withdraw.WithDrawPresenter_Factory;
import com.ixrora.ui.user.password.PasswordActivity;
import com.ixrora.ui.user.password.PasswordFragmentNavigationController_Factory;
import com.ixrora.ui.user.password.PasswordPresenter;
import com.ixrora.ui.user.password.forget.ForgetOtpFragment;
import com.ixrora.ui.user.password.forget.ForgetOtpFragmentModule;
import com.ixrora.ui.user.password.forget.ForgetOtpPresenter_Factory;
import com.ixrora.ui.user.password.forget.ForgetPasswordFragment;
import com.ixrora.ui.user.password.forget.ForgetPasswordFragmentModule;
import com.ixrora.ui.user.password.forget.ForgetPasswordNewPassFragment;
import com.ixrora.ui.user.password.forget.ForgetPasswordNewPassFragmentModule;
import com.ixrora.ui.user.password.forget.ForgetPasswordNewPassPresenter_Factory;
import com.ixrora.ui.user.password.forget.ForgetPasswordPresenter_Factory;
import com.ixrora.ui.user.password.forget.check.ForgetPasswordCheckDialogFragment;
import com.ixrora.ui.user.profile.ProfileActivity;
import com.ixrora.ui.user.profile.ProfileActivityPresenter;
import com.ixrora.ui.user.profile.ProfileManager;
import com.ixrora.ui.user.profile.ProfileManager_Factory;
import com.ixrora.ui.user.profile.email.EmailUpdateFragment;
import com.ixrora.ui.user.profile.email.EmailUpdateFragmentModule;
import com.ixrora.ui.user.profile.email.EmailUpdatePresenter_Factory;
import com.ixrora.ui.user.profile.gift.GiftInfoFragment;
import com.ixrora.ui.user.profile.gift.GiftInfoFragmentModule_ProvidePresenterFactory;
import com.ixrora.ui.user.profile.gift.GiftInfoPresenter_Factory;
import com.ixrora.ui.user.profile.gift.mapper.GiftInfoMapper_Factory;
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment;
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragmentModule;
import com.ixrora.ui.user.profile.gsm.GsmUpdatePresenter_Factory;
import com.ixrora.ui.user.profile.menu.ProfileMenuFragment;
import com.ixrora.ui.user.profile.menu.ProfileMenuFragmentModule;
import com.ixrora.ui.user.profile.menu.ProfileMenuPresenter_Factory;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController;
import com.ixrora.ui.user.profile.navigation.ProfileNavigationController_Factory;
import com.ixrora.ui.user.profile.otp.GsmOtpFragment;
import com.ixrora.ui.user.profile.otp.GsmOtpFragmentModule;
import com.ixrora.ui.user.profile.otp.GsmOtpFragmentModule_ProvidePresenterFactory;
import com.ixrora.ui.user.profile.otp.GsmOtpPresenter_Factory;
import com.ixrora.ui.user.profile.personal.PersonalInfoFragment;
import com.ixrora.ui.user.profile.personal.PersonalInfoFragmentModule;
import com.ixrora.ui.user.profile.personal.PersonalInfoMapper_Factory;
import com.ixrora.ui.user.profile.personal.PersonalInfoPresenter_Factory;
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragment;
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragmentModule;
import com.ixrora.ui.user.profile.tribune.TribuneUsernamePresenter_Factory;
import com.ixrora.ui.user.settings.SettingsActivity;
import com.ixrora.ui.user.settings.SettingsActivityPresenter;
import com.ixrora.ui.user.settings.contact.ContactPermissionFragment;
import com.ixrora.ui.user.settings.contact.ContactPermissionFragmentModule;
import com.ixrora.ui.user.settings.contact.ContactPermissionPresenter_Factory;
import com.ixrora.ui.user.settings.menu.SettingsMenuFragment;
import com.ixrora.ui.user.settings.menu.SettingsMenuFragmentModule;
import com.ixrora.ui.user.settings.menu.SettingsMenuPresenter_Factory;
import com.ixrora.ui.user.settings.navigation.SettingsFragmentNavigationController;
import com.ixrora.ui.user.settings.navigation.SettingsFragmentNavigationController_Factory;
import com.ixrora.ui.user.settings.notification.NotificationPrefsFragment;
import com.ixrora.ui.user.settings.notification.NotificationPrefsFragmentModule;
import com.ixrora.ui.user.settings.notification.NotificationPrefsPresenter_Factory;
import com.ixrora.ui.user.settings.password.ChangePasswordFragment;
import com.ixrora.ui.user.settings.password.ChangePasswordFragmentModule;
import com.ixrora.ui.user.settings.password.ChangePasswordPresenter_Factory;
import com.ixrora.ui.user.settings.personalization.PersonalizationPermissionFragment;
import com.ixrora.ui.user.settings.personalization.PersonalizationPermissionFragmentModule;
import com.ixrora.ui.user.settings.personalization.PersonalizationPermissionPresenter_Factory;
import com.ixrora.ui.user.settings.touchid.TouchIdSettingsFragment;
import com.ixrora.ui.user.settings.touchid.TouchIdSettingsFragmentModule;
import com.ixrora.ui.user.settings.touchid.TouchIdSettingsPresenter_Factory;
import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragment;
import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragmentModule;
import com.ixrora.ui.verifyEmail.EmailVerifyDialogPresenter_Factory;
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment;
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragmentModule;
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogPresenter_Factory;
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragment;
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragmentModule;
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogPresenter_Factory;
import com.ixrora.ui.video.DisplayHelper;
import com.ixrora.ui.video.ExoPlayerHelper;
import com.ixrora.ui.video.VideoPlayerActivity;
import com.ixrora.ui.video.VideoPlayerActivityModule;
import com.ixrora.ui.video.VideoPlayerPresenter_Factory;
import com.ixrora.ui.webview.WebViewFragmentModule;
import com.ixrora.ui.webview.WebViewFragmentPresenter_Factory;
import com.ixrora.ui.webview.WebviewFragment;
import com.ixrora.ui.webview.deposit.DepositWebActivity;
import com.ixrora.ui.webview.deposit.DepositWebPresenter_Factory;
import com.ixrora.ui.webview.eurocup.EuroCupWebViewFragment;
import com.ixrora.ui.webview.eurocup.EuroCupWebViewViewModel;
import com.ixrora.ui.webview.eurocup.EuroCupWebViewViewModel_Factory;
import com.ixrora.ui.webviewvideo.WebViewVideoActivity;
import com.ixrora.ui.webviewvideo.WebViewVideoActivityPresenter_Factory;
import com.ixrora.ui.writersbet.WritersBetFilterManager;
import com.ixrora.ui.writersbet.WritersBetFragment;
import com.ixrora.ui.writersbet.WritersBetFragmentModule;
import com.ixrora.ui.writersbet.WritersBetPresenter;
import com.ixrora.ui.writersbet.WritersBetPresenter_Factory;
import com.ixrora.ui.writersbet.detail.WritersBetDetailFragment;
import com.ixrora.ui.writersbet.detail.WritersBetDetailPresenter;
import com.ixrora.ui.writersbet.detail.WritersBetDetailPresenter_Factory;
import com.ixrora.ui.writersbet.detail.mapper.WriterBetCommentMapper_Factory;
import com.ixrora.ui.writersbet.mapper.WritersFilterMapper_Factory;
import com.ixrora.ui.writersbet.mapper.WritersHeaderMapper_Factory;
import com.ixrora.ui.writersbet.writerslist.WritersListFragment;
import com.ixrora.ui.writersbet.writerslist.WritersListsFragmentModule;
import com.ixrora.ui.writersbet.writerslist.WritersListsPresenter;
import com.ixrora.ui.writersbet.writerslist.WritersListsPresenter_Factory;
import com.ixrora.ui.writersbet.writerslist.mapper.WritersListMapper_Factory;
import com.ixrora.util.ConnectionManager;
import com.ixrora.util.ConnectionManager_Factory;
import com.ixrora.util.TvPopupWindowHelper;
import com.ixrora.util.TvPopupWindowHelper_Factory;
import com.ixrora.util.keyboard.SoftKeyboardEvent;
import com.ixrora.util.keyboard.SoftKeyboardEvent_Factory;
import com.ixrora.widget.weltarel.PerformPlayerHelper;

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

  Provider<com.ixrora.domain.usecase.support.SupportRepository> supportRepositoryProvider;

  Provider<com.ixrora.ui.selvovex.betslip.BetSelvoVexManager> betSelvoVexManagerProvider;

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

  Provider<TribuneService> tribuneServiceProvider;

  Provider<TribuneRemote> tribuneRemoteProvider;

  Provider<TribuneDataRepository> tribuneDataRepositoryProvider;

  Provider<TribuneRepository> tribuneRepositoryProvider;

  Provider<SocketDataRepository> socketDataRepositoryProvider;

  Provider<ScoreChanges> scoreChangesProvider;

  Provider<ScoreChangesRepository> scoreChangesRepositoryProvider;

  Provider<LiveScoreService> liveScoreServiceProvider;

  Provider<LiveScoreRemoteImpl> liveScoreRemoteImplProvider;

  Provider<LiveScoreRemote> liveScoreRemoteProvider;

  Provider<LiveScoreDataStoreFactory> liveScoreDataStoreFactoryProvider;

  Provider<LiveScoreDataRepository> liveScoreDataRepositoryProvider;

  Provider<LiveScoreRepository> liveScoreRepositoryProvider;

  Provider<WinningLosingService> winningLosingServiceProvider;

  Provider<WinningLosingRemote> winningLosingRemoteProvider;

  Provider<WinningLosingDataStore> winningLosingDataStoreProvider;

  Provider<WinningLosingChanges> winningLosingChangesProvider;

  Provider<WinningLosingChangesRepository> winningLosingChangesRepositoryProvider;

  Provider<WinningLosingDataRepository> winningLosingDataRepositoryProvider;

  Provider<WinningLosingRepository> winningLosingRepositoryProvider;

  Provider<ThrowbackCouponService> throwbackCouponServiceProvider;

  Provider<ThrowbackCouponRemote> throwbackCouponRemoteProvider;

  Provider<ThrowbackCouponDataRepository> throwbackCouponDataRepositoryProvider;

  Provider<ThrowbackCouponRepository> throwbackCouponRepositoryProvider;

  Provider<WritersBetService> writersBetServiceProvider;

  Provider<WritersBetRemote> writersBetRemoteProvider;

  Provider<WritersBetDataStore> writersBetDataStoreProvider;

  Provider<WritersBetDataRepository> writersBetDataRepositoryProvider;

  Provider<WritersBetRepository> writersBetRepositoryProvider;

  Provider<CouponService> couponServiceProvider;

  Provider<CouponRemote> couponRemoteProvider;

  Provider<CouponDataRepository> couponDataRepositoryProvider;

  Provider<CouponRepository> couponRepositoryProvider;

  Provider<CouponsService> couponsServiceProvider;

  Provider<CouponsRemoteImpl> couponsRemoteImplProvider;

  Provider<CouponsRemote> couponsRemoteProvider;

  Provider<CouponsRemoteDataStore> couponsRemoteDataStoreProvider;

  Provider<CouponsDataStoreFactory> couponsDataStoreFactoryProvider;

  Provider<CouponsDataRepository> couponsDataRepositoryProvider;

  Provider<CouponsRepository> couponsRepositoryProvider;

  Provider<PoolsService> poolsServiceProvider;

  Provider<PoolsRemoteImpl> poolsRemoteImplProvider;

  Provider<PoolsRemote> poolsRemoteProvider;

  Provider<PoolsRemoteDataStore> poolsRemoteDataStoreProvider;

  Provider<PoolsDataStoreFactory> poolsDataStoreFactoryProvider;

  Provider<PoolsDataRepository> poolsDataRepositoryProvider;

  Provider<PoolsRepository> poolsRepositoryProvider;

  Provider<EventCardService> eventCardServiceProvider;

  Provider<EventCardRemoteImpl> eventCardRemoteImplProvider;

  Provider<EventCardRemote> eventCardRemoteProvider;

  Provider<EventCardRemoteDataStore> eventCardRemoteDataStoreProvider;

  Provider<EventCardDataStoreFactory> eventCardDataStoreFactoryProvider;

  Provider<EventCardDataRepository> eventCardDataRepositoryProvider;

  Provider<EventCardRepository> eventCardRepositoryProvider;

  Provider<LiveStreamService> liveStreamServiceProvider;

  Provider<LiveStreamPerformService> liveStreamPerformServiceProvider;

  Provider<LiveStreamIMGService> liveStreamIMGServiceProvider;

  Provider<LiveStreamUnasService> liveStreamUnasServiceProvider;

  Provider<LiveStreamRemote> liveStreamRemoteProvider;

  Provider<LiveStreamDataRepository> liveStreamDataRepositoryProvider;

  Provider<LiveStreamRepository> liveStreamRepositoryProvider;

  Provider<SportGroupDataStore> sportGroupDataStoreProvider;

  Provider<EventChangesService> eventChangesServiceProvider;

  Provider<EventChangesRemoteImpl> eventChangesRemoteImplProvider;

  Provider<EventChangesRemote> eventChangesRemoteProvider;

  Provider<EventChangesRemoteDataStore> eventChangesRemoteDataStoreProvider;

  Provider<EventChangesDataStoreFactory> eventChangesDataStoreFactoryProvider;

  Provider<EventChangesDataRepository> eventChangesDataRepositoryProvider;

  Provider<EventChangesRepository> eventChangesRepositoryProvider;

  Provider<HomePageService> homePageServiceProvider;

  Provider<HomePageDataRepository> homePageDataRepositoryProvider;

  Provider<HomePageRepository> homePageRepositoryProvider;

  Provider<FendaDexService> fendaDexServiceProvider;

  Provider<FendaDexRemote> fendaDexRemoteProvider;

  Provider<FendaDexDataRepository> fendaDexDataRepositoryProvider;

  Provider<FendaDexRepository> fendaDexRepositoryProvider;

  Provider<RaffleService> raffleServiceProvider;

  Provider<RaffleDataRepository> raffleDataRepositoryProvider;

  Provider<RaffleRepository> raffleRepositoryProvider;

  Provider<QuavoZoService> quavoZoServiceProvider;

  Provider<QuavoZoDataRepository> quavoZoDataRepositoryProvider;

  Provider<QuavoZoRepository> quavoZoRepositoryProvider;

  Provider<JaldaRixService> jaldaRixServiceProvider;

  Provider<JaldaRixRemote> jaldaRixRemoteProvider;

  Provider<JaldaRixDataRepository> jaldaRixDataRepositoryProvider;

  Provider<JaldaRixRepository> jaldaRixRepositoryProvider;

  Provider<SelvoVexService> selvoVexServiceProvider;

  Provider<SelvoVexRemote> selvoVexRemoteProvider;

  Provider<SelvoVexDataStore> selvoVexDataStoreProvider;

  Provider<AgfChanges> agfChangesProvider;

  Provider<SelvoVexAgfChangesRepository> selvoVexAgfChangesRepositoryProvider;

  Provider<SelvoVexDataRepository> selvoVexDataRepositoryProvider;

  Provider<SelvoVexRepository> selvoVexRepositoryProvider;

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
    cmsRepositoryProvider = (Provider) SingleCheck.provider(new CmsDataRepository_Factory(new CmsDataStoreFactory_Factory(new CmsRemoteDataStore_Factory(
        (Provider) new CmsRemoteImpl_Factory(SingleCheck.provider(new RemoteModule_ProvideCmsServiceFactory(apiClientProvider)))))));
    loginRepositoryProvider = (Provider) SingleCheck.provider(new LoginDataRepository_Factory(
        new LoginRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideLoginServiceFactory(apiClientProvider)))));
    supportRepositoryProvider = (Provider) SingleCheck.provider(new com.ixrora.data.repository.support.SupportDataRepository_Factory((Provider) new com.ixrora.data.repository.support.remote.SupportRemote_Factory(
        SingleCheck.provider(new com.ixrora.injection.module.RemoteModule_ProvideSupportServiceFactory(apiClientProvider)), userIDProvider), userIDProvider));
    userRepositoryProvider = (Provider) SingleCheck.provider(new UserDataRepository_Factory(
        new UserRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideUserServiceFactory(apiClientProvider)), userIDProvider)));
    campaignsRepositoryProvider = SingleCheck.provider(new CampaignsDataRepository_Factory(
        new CampaignsRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideCampaignsServiceFactory(apiClientProvider)), userIDProvider)));
    betSlipRepositoryProvider = SingleCheck.provider(new BetSlipDataRepository_Factory(new BetSlipDataStoreFactory_Factory(
        new BetSlipRemoteDataStore_Factory((Provider) new BetSlipRemoteImpl_Factory(SingleCheck.provider(new RemoteModule_ProvideBetSlipServiceFactory(apiClientProvider)))),
        (Provider) new BetSlipCacheDataStore_Factory(appDatabaseProvider)), userIDProvider));
    Provider registerServiceProvider = SingleCheck.provider(new RemoteModule_ProvideRegisterServiceFactory(apiClientProvider));
    registerRepositoryProvider = SingleCheck.provider(new RegisterDataRepository_Factory(
        new RegisterRemote_Factory(registerServiceProvider, RegisterRemoteMapper_Factory.create()),
        new LoginRemote_Factory(SingleCheck.provider(new RemoteModule_ProvideLoginServiceFactory(apiClientProvider)))));
    putCustomerContractRepositoryProvider = SingleCheck.provider(new PutCustomerContractDataRepository_Factory(new PutCustomerContractRemote_Factory(registerServiceProvider)));
    firebaseRemoteConfigProvider = DoubleCheck.provider(new ApplicationModule_Companion_ProvideFirebaseRemoteConfigFactory(ApplicationModule_ProvideFirebaseRemoteConfigSettingsFactory.create()));
    remoteConfigRepositoryProvider = (Provider) SingleCheck.provider(new RemoteConfigDataRepository_Factory(firebaseRemoteConfigProvider));
    bulletinChangesProvider = DoubleCheck.provider(BulletinChanges::new);
    bulletinRepositoryProvider = (Provider) SingleCheck.provider(new DataModule_ProvideBulletinDataRepositoryFactory(gsonProvider, (Provider) webSocketClientProvider,
        (Provider) bulletinChangesProvider, (Provider) cmsConfigDataRepositoryProvider,
        new BulletinDataStoreFactory_Factory((Provider) BulletinCache_Factory.create(), new BulletinRemoteDataStore_Factory((Provider) new BulletinRemoteImpl_Factory(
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
        new FollowEvent(bulletinRepositoryProvider.get(), postExecutionThreadProvider.get())));
    screenshotDetectionManagerProvider = () -> new ScreenshotDetectionManager(contextProvider.get());
    applicationStateLifecycleProvider = DoubleCheck.provider(() -> new ApplicationStateLifecycle(application, appLifecycleProvider.get(), sessionManagerProvider.get()));
    connectivityOnLifecycleProvider = DoubleCheck.provider(() -> new ConnectivityOnLifecycle(contextProvider.get(), appLifecycleProvider.get()));

    // the repositories, services and changes streams of the screens
    DaggerApplicationComponent c = this;
    tribuneServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideTribuneServiceFactory(c.apiClientProvider).get());
    tribuneRemoteProvider = (Provider) SingleCheck.provider(new TribuneRemote_Factory(c.tribuneServiceProvider, c.userIDProvider));
    tribuneDataRepositoryProvider = (Provider) SingleCheck.provider(new TribuneDataRepository_Factory(c.tribuneRemoteProvider));
    tribuneRepositoryProvider = (Provider) SingleCheck.provider(() -> c.tribuneDataRepositoryProvider.get());
    socketDataRepositoryProvider = (Provider) SingleCheck.provider(() -> c.webSocketClientProvider.get());
    scoreChangesProvider = (Provider) SingleCheck.provider(ScoreChanges_Factory.create());
    scoreChangesRepositoryProvider = (Provider) SingleCheck.provider(() -> c.scoreChangesProvider.get());
    liveScoreServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideLiveScoreServiceFactory(c.apiClientProvider).get());
    liveScoreRemoteImplProvider = (Provider) SingleCheck.provider(new LiveScoreRemoteImpl_Factory(c.liveScoreServiceProvider, c.userIDProvider));
    liveScoreRemoteProvider = (Provider) SingleCheck.provider(() -> c.liveScoreRemoteImplProvider.get());
    liveScoreDataStoreFactoryProvider = (Provider) SingleCheck.provider(new LiveScoreDataStoreFactory_Factory(new LiveScoreRemoteDataStore_Factory(c.liveScoreRemoteProvider)));
    liveScoreDataRepositoryProvider = (Provider) SingleCheck.provider(() -> DataModule.Companion.provideScoreDataRepository(c.gsonProvider.get(), c.socketDataRepositoryProvider.get(), c.scoreChangesRepositoryProvider.get(), c.liveScoreDataStoreFactoryProvider.get()));
    liveScoreRepositoryProvider = (Provider) SingleCheck.provider(() -> c.liveScoreDataRepositoryProvider.get());
    winningLosingServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideWinningLosingServiceFactory(c.apiClientProvider).get());
    winningLosingRemoteProvider = (Provider) SingleCheck.provider(new WinningLosingRemote_Factory(c.winningLosingServiceProvider));
    winningLosingDataStoreProvider = (Provider) SingleCheck.provider(() -> c.winningLosingRemoteProvider.get());
    winningLosingChangesProvider = (Provider) SingleCheck.provider(() -> new WinningLosingChanges());
    winningLosingChangesRepositoryProvider = (Provider) SingleCheck.provider(() -> c.winningLosingChangesProvider.get());
    winningLosingDataRepositoryProvider = (Provider) SingleCheck.provider(() -> DataModule.Companion.provideWinningLosingDataRepository(c.winningLosingDataStoreProvider.get(), c.gsonProvider.get(), c.socketDataRepositoryProvider.get(), c.cmsConfigDataRepositoryProvider.get(), c.winningLosingChangesRepositoryProvider.get()));
    winningLosingRepositoryProvider = (Provider) SingleCheck.provider(() -> c.winningLosingDataRepositoryProvider.get());
    throwbackCouponServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideThrowbackCouponServiceFactory(c.apiClientProvider).get());
    throwbackCouponRemoteProvider = (Provider) SingleCheck.provider(new ThrowbackCouponRemote_Factory(c.throwbackCouponServiceProvider));
    throwbackCouponDataRepositoryProvider = (Provider) SingleCheck.provider(new ThrowbackCouponDataRepository_Factory(() -> c.throwbackCouponRemoteProvider.get()));
    throwbackCouponRepositoryProvider = (Provider) SingleCheck.provider(() -> c.throwbackCouponDataRepositoryProvider.get());
    writersBetServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideWritersServiceFactory(c.apiClientProvider).get());
    writersBetRemoteProvider = (Provider) SingleCheck.provider(new WritersBetRemote_Factory(c.writersBetServiceProvider));
    writersBetDataStoreProvider = (Provider) SingleCheck.provider(() -> c.writersBetRemoteProvider.get());
    writersBetDataRepositoryProvider = (Provider) SingleCheck.provider(new WritersBetDataRepository_Factory(c.writersBetDataStoreProvider, c.userIDProvider));
    writersBetRepositoryProvider = (Provider) SingleCheck.provider(() -> c.writersBetDataRepositoryProvider.get());
    couponServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideCouponServiceFactory(c.apiClientProvider).get());
    couponRemoteProvider = (Provider) SingleCheck.provider(new CouponRemote_Factory(c.couponServiceProvider));
    couponDataRepositoryProvider = (Provider) SingleCheck.provider(new CouponDataRepository_Factory(c.couponRemoteProvider));
    couponRepositoryProvider = (Provider) SingleCheck.provider(() -> c.couponDataRepositoryProvider.get());
    couponsServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideCouponsServiceFactory(c.apiClientProvider).get());
    couponsRemoteImplProvider = (Provider) SingleCheck.provider(new CouponsRemoteImpl_Factory(c.couponsServiceProvider));
    couponsRemoteProvider = (Provider) SingleCheck.provider(() -> c.couponsRemoteImplProvider.get());
    couponsRemoteDataStoreProvider = (Provider) SingleCheck.provider(new CouponsRemoteDataStore_Factory(c.couponsRemoteProvider));
    couponsDataStoreFactoryProvider = (Provider) SingleCheck.provider(new CouponsDataStoreFactory_Factory(c.couponsRemoteDataStoreProvider));
    couponsDataRepositoryProvider = (Provider) SingleCheck.provider(new CouponsDataRepository_Factory(c.couponsDataStoreFactoryProvider));
    couponsRepositoryProvider = (Provider) SingleCheck.provider(() -> c.couponsDataRepositoryProvider.get());
    poolsServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvidePoolsServiceFactory(c.apiClientProvider).get());
    poolsRemoteImplProvider = (Provider) SingleCheck.provider(new PoolsRemoteImpl_Factory(c.poolsServiceProvider));
    poolsRemoteProvider = (Provider) SingleCheck.provider(() -> c.poolsRemoteImplProvider.get());
    poolsRemoteDataStoreProvider = (Provider) SingleCheck.provider(new PoolsRemoteDataStore_Factory(c.poolsRemoteProvider));
    poolsDataStoreFactoryProvider = (Provider) SingleCheck.provider(new PoolsDataStoreFactory_Factory(c.poolsRemoteDataStoreProvider));
    poolsDataRepositoryProvider = (Provider) SingleCheck.provider(new PoolsDataRepository_Factory(c.poolsDataStoreFactoryProvider));
    poolsRepositoryProvider = (Provider) SingleCheck.provider(() -> c.poolsDataRepositoryProvider.get());
    eventCardServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideEventCardServiceFactory(c.apiClientProvider).get());
    eventCardRemoteImplProvider = (Provider) SingleCheck.provider(new EventCardRemoteImpl_Factory(c.eventCardServiceProvider));
    eventCardRemoteProvider = (Provider) SingleCheck.provider(() -> c.eventCardRemoteImplProvider.get());
    eventCardRemoteDataStoreProvider = (Provider) SingleCheck.provider(new EventCardRemoteDataStore_Factory(c.eventCardRemoteProvider));
    eventCardDataStoreFactoryProvider = (Provider) SingleCheck.provider(new EventCardDataStoreFactory_Factory(c.eventCardRemoteDataStoreProvider));
    eventCardDataRepositoryProvider = (Provider) SingleCheck.provider(new EventCardDataRepository_Factory(c.eventCardDataStoreFactoryProvider));
    eventCardRepositoryProvider = (Provider) SingleCheck.provider(() -> c.eventCardDataRepositoryProvider.get());
    liveStreamServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideLiveStreamServiceFactory(c.apiClientProvider).get());
    liveStreamPerformServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideLiveStreamPerformServiceFactory(ThirdPartyApiClient_Factory.create()).get());
    liveStreamIMGServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideLiveStreamImgServiceFactory(ThirdPartyApiClient_Factory.create()).get());
    liveStreamUnasServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideLiveStreamUnasServiceFactory(ThirdPartyApiClient_Factory.create()).get());
    liveStreamRemoteProvider = (Provider) SingleCheck.provider(new LiveStreamRemote_Factory(c.liveStreamServiceProvider, c.liveStreamPerformServiceProvider, c.liveStreamIMGServiceProvider, c.liveStreamUnasServiceProvider, IpAddressHelper_Factory.create(), c.externalCustomerIDProvider));
    liveStreamDataRepositoryProvider = (Provider) SingleCheck.provider(new LiveStreamDataRepository_Factory(c.liveStreamRemoteProvider));
    liveStreamRepositoryProvider = (Provider) SingleCheck.provider(() -> c.liveStreamDataRepositoryProvider.get());
    sportGroupDataStoreProvider = (Provider) SingleCheck.provider(new SportGroupDataStore_Factory(c.bulletinRepositoryProvider));
    eventChangesServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideEventChangesServiceFactory(c.apiClientProvider).get());
    eventChangesRemoteImplProvider = (Provider) SingleCheck.provider(new EventChangesRemoteImpl_Factory(c.eventChangesServiceProvider));
    eventChangesRemoteProvider = (Provider) SingleCheck.provider(() -> c.eventChangesRemoteImplProvider.get());
    eventChangesRemoteDataStoreProvider = (Provider) SingleCheck.provider(new EventChangesRemoteDataStore_Factory(c.eventChangesRemoteProvider));
    eventChangesDataStoreFactoryProvider = (Provider) SingleCheck.provider(new EventChangesDataStoreFactory_Factory(c.eventChangesRemoteDataStoreProvider));
    eventChangesDataRepositoryProvider = (Provider) SingleCheck.provider(new EventChangesDataRepository_Factory(c.eventChangesDataStoreFactoryProvider));
    eventChangesRepositoryProvider = (Provider) SingleCheck.provider(() -> c.eventChangesDataRepositoryProvider.get());
    homePageServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideHomePageServiceFactory(c.apiClientProvider).get());
    homePageDataRepositoryProvider = (Provider) SingleCheck.provider(new HomePageDataRepository_Factory(new HomePageRemote_Factory(c.homePageServiceProvider)));
    homePageRepositoryProvider = (Provider) SingleCheck.provider(() -> c.homePageDataRepositoryProvider.get());
    fendaDexServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideFendaDexServiceFactory(c.apiClientProvider).get());
    fendaDexRemoteProvider = (Provider) SingleCheck.provider(new FendaDexRemote_Factory(c.fendaDexServiceProvider));
    fendaDexDataRepositoryProvider = (Provider) SingleCheck.provider(new FendaDexDataRepository_Factory(() -> c.fendaDexRemoteProvider.get()));
    fendaDexRepositoryProvider = (Provider) SingleCheck.provider(() -> c.fendaDexDataRepositoryProvider.get());
    raffleServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideRaffleServiceFactory(c.apiClientProvider).get());
    raffleDataRepositoryProvider = (Provider) SingleCheck.provider(new RaffleDataRepository_Factory(new RaffleRemote_Factory(c.raffleServiceProvider)));
    raffleRepositoryProvider = (Provider) SingleCheck.provider(() -> c.raffleDataRepositoryProvider.get());
    quavoZoServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideQuavoZoServiceFactory(c.apiClientProvider).get());
    quavoZoDataRepositoryProvider = (Provider) SingleCheck.provider(new QuavoZoDataRepository_Factory(new QuavoZoRemote_Factory(c.quavoZoServiceProvider)));
    quavoZoRepositoryProvider = (Provider) SingleCheck.provider(() -> c.quavoZoDataRepositoryProvider.get());
    jaldaRixServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideJaldaRixServiceFactory(c.apiClientProvider).get());
    jaldaRixRemoteProvider = (Provider) SingleCheck.provider(new JaldaRixRemote_Factory(c.jaldaRixServiceProvider));
    jaldaRixDataRepositoryProvider = (Provider) SingleCheck.provider(new JaldaRixDataRepository_Factory(() -> c.jaldaRixRemoteProvider.get()));
    jaldaRixRepositoryProvider = (Provider) SingleCheck.provider(() -> c.jaldaRixDataRepositoryProvider.get());
    selvoVexServiceProvider = (Provider) SingleCheck.provider(() -> new RemoteModule_ProvideSelvoVexServiceFactory(c.apiClientProvider).get());
    selvoVexRemoteProvider = (Provider) SingleCheck.provider(new SelvoVexRemote_Factory(c.selvoVexServiceProvider));
    selvoVexDataStoreProvider = (Provider) SingleCheck.provider(() -> c.selvoVexRemoteProvider.get());
    agfChangesProvider = (Provider) SingleCheck.provider(AgfChanges_Factory.create());
    betSelvoVexManagerProvider = DoubleCheck.provider(new BetSelvoVexManager_Factory(c.gsonProvider, AgfChanges_Factory.create()));
    selvoVexAgfChangesRepositoryProvider = (Provider) SingleCheck.provider(() -> c.agfChangesProvider.get());
    selvoVexDataRepositoryProvider = (Provider) SingleCheck.provider(new SelvoVexDataRepository_Factory(c.socketDataRepositoryProvider, c.gsonProvider, c.selvoVexDataStoreProvider, c.selvoVexAgfChangesRepositoryProvider));
    selvoVexRepositoryProvider = (Provider) SingleCheck.provider(() -> c.selvoVexDataRepositoryProvider.get());
  }

  Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>();
    map.put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider);
    map.put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
    // campaigns and announcements
    map.put(CampaignsActivity.class, (Provider) (Provider<CampaignsActivitySubcomponentFactory>) () -> new CampaignsActivitySubcomponentFactory(this));
    map.put(AnnouncementsActivity.class, (Provider) (Provider<AnnouncementsActivitySubcomponentFactory>) () -> new AnnouncementsActivitySubcomponentFactory(this));
    // the other activities, each with its fragments
    map.put(DepositWebActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesDepositWebActivity.DepositWebActivitySubcomponent.Factory>) () -> activity -> new DepositWebActivitySubcomponentImpl(this, activity));
    map.put(JaldaRixActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesJaldaRixActivity.JaldaRixActivitySubcomponent.Factory>) () -> activity -> new JaldaRixActivitySubcomponentImpl(this, activity));
    map.put(LeagueActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesLeagueActivity.LeagueActivitySubcomponent.Factory>) () -> activity -> new LeagueActivitySubcomponentImpl(this, activity));
    map.put(LoginActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesLoginActivity.LoginActivitySubcomponent.Factory>) () -> activity -> new LoginActivitySubcomponentImpl(this, activity));
    map.put(DefMVVMActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesMVVMAct.DefMVVMActivitySubcomponent.Factory>) () -> activity -> new DefMVVMActivitySubcomponentImpl(this, activity));
    map.put(AccountActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesMyAccountActivity.AccountActivitySubcomponent.Factory>) () -> activity -> new AccountActivitySubcomponentImpl(this, activity));
    map.put(PasswordActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesPasswordActivity.PasswordActivitySubcomponent.Factory>) () -> activity -> new PasswordActivitySubcomponentImpl(this, activity));
    map.put(ProfileActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesProfileActivity.ProfileActivitySubcomponent.Factory>) () -> activity -> new ProfileActivitySubcomponentImpl(this, activity));
    map.put(RegisterActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesRegisterActivity.RegisterActivitySubcomponent.Factory>) () -> activity -> new RegisterActivitySubcomponentImpl(this, activity));
    map.put(SelvoVexActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesSelvoVexActivity.SelvoVexActivitySubcomponent.Factory>) () -> activity -> new SelvoVexActivitySubcomponentImpl(this, activity));
    map.put(SettingsActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Factory>) () -> activity -> new SettingsActivitySubcomponentImpl(this, activity));
    map.put(SupportActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesSupportActivity.SupportActivitySubcomponent.Factory>) () -> activity -> new SupportActivitySubcomponentImpl(this, activity));
    map.put(TeamActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesTeamActivity.TeamActivitySubcomponent.Factory>) () -> activity -> new TeamActivitySubcomponentImpl(this, activity));
    map.put(TribuneAvatarActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesTribuneAvatarActivity.TribuneAvatarActivitySubcomponent.Factory>) () -> activity -> new TribuneAvatarActivitySubcomponentImpl(this, activity));
    map.put(VideoPlayerActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>) () -> activity -> new VideoPlayerActivitySubcomponentImpl(this, activity));
    map.put(WebViewVideoActivity.class, (Provider) (Provider<ActivityBindingModule_ContributesWebViewVideoActivity.WebViewVideoActivitySubcomponent.Factory>) () -> activity -> new WebViewVideoActivitySubcomponentImpl(this, activity));
    // the push services (J27)
    map.put(com.ixrora.messaging.firebase.IxroraFirebaseMessagingService.class, (Provider) (Provider<AndroidInjector.Factory<com.ixrora.messaging.firebase.IxroraFirebaseMessagingService>>) () -> service -> s -> { s.setContext(contextProvider.get()); s.setRemoteMessageTokenManager(remoteMessageTokenManagerProvider.get()); });
    map.put(com.ixrora.messaging.huawei.IxroraHuaweiMessagingService.class, (Provider) (Provider<AndroidInjector.Factory<com.ixrora.messaging.huawei.IxroraHuaweiMessagingService>>) () -> service -> s -> { s.context = contextProvider.get(); s.remoteMessageTokenManager = remoteMessageTokenManagerProvider.get(); });
    map.put(com.ixrora.messaging.NotificationService.class, (Provider) (Provider<AndroidInjector.Factory<com.ixrora.messaging.NotificationService>>) () -> service -> s -> s.setRemoteMessageTokenTokenManager(remoteMessageTokenManagerProvider.get()));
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
      return instance -> { DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors()); UpdateDialog_MembersInjector.injectResourceRepository(instance, applicationComponent.resourceRepositoryProvider.get()); };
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

  static final class MainActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesMainActivity.MainActivitySubcomponent {
    final MainActivitySubcomponentImpl mainActivitySubcomponent = this;

    final MainActivity activity;

    Provider<MainActivityModule_ProvideMainDrawerFragment.MainDrawerFragmentSubcomponent.Factory> mainDrawerFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributesGamblingFragment.GamblingFragmentSubcomponent.Factory> gamblingFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributesInAppBottomSheetDialog.InAppBottomSheetDialogFragmentSubcomponent.Factory> inAppBottomSheetDialogFragmentSubcomponentFactoryProvider;

    Provider<MainActivityModule_ContributesOccupationsPickerFragment.OccupationsPickerFragmentSubcomponent.Factory> occupationsPickerFragmentSubcomponentFactoryProvider;

    Provider<AlerterHelper> alerterHelperProvider;

    Provider<CustomDialogFactory> customDialogFactoryProvider;

    Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

    Provider<HomeNavigationController> homeNavigationControllerProvider;

    Provider<MenuItemFactory> menuItemFactoryProvider;

    Provider mainPresenterProvider;

    Provider<TribuneManager> tribuneManagerProvider;

    Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

    Provider<TribuneCouponPlayHelper> tribuneCouponPlayHelperProvider;

    Provider<SoftKeyboardEvent> softKeyboardEventProvider;

    Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider;

    Provider<ConfirmDialogFactory> confirmDialogFactoryProvider;

    Provider<CopyBoardManager> copyBoardManagerProvider;

    Provider<TabNavigationController> tabNavigationControllerProvider;

    Provider<GameListMapper> gameListMapperProvider;

    Provider<WritersBetFilterManager> writersBetFilterManagerProvider;

    Provider<RefreshDialog> refreshDialogProvider;

    Provider<PoolsManager> poolsManagerProvider;

    Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    Provider<EventCardToolbarCallback> eventCardToolbarCallbackProvider;

    Provider<MarketDataSource> marketDataSourceProvider;

    Provider<EventLeagueHelper> eventLeagueHelperProvider;

    Provider<StatisticsDataSourceHelper> statisticsDataSourceHelperProvider;

    Provider<EventStatsHelper> eventStatsHelperProvider;

    Provider<ConnectionManager> connectionManagerProvider;

    Provider<ExoPlayerHelper> exoPlayerHelperProvider;

    Provider<PerformPlayerHelper> performPlayerHelperProvider;

    Provider<DisplayHelper> displayHelperProvider;

    Provider<TribuneLoginHelper> tribuneLoginHelperProvider;

    Provider<EventChangesManager> eventChangesManagerProvider;

    Provider<EventOddsMapper> eventOddsMapperProvider;

    Provider<JaldaRixPlayHelper> jaldaRixPlayHelperProvider;

    Provider<InputDialogFactory> inputDialogFactoryProvider;

    Provider<TvPopupWindowHelper> tvPopupWindowHelperProvider;

    Provider<LiveScoreManager> liveScoreManagerProvider;

    Provider<LiveStreamManager> liveStreamManagerProvider;

    MainActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, MainActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      mainDrawerFragmentSubcomponentFactoryProvider = () -> new MainDrawerFragmentSubcomponentFactory(applicationComponent, mainActivitySubcomponent);
      gamblingFragmentSubcomponentFactoryProvider = () -> new GamblingFragmentSubcomponentFactory(applicationComponent, mainActivitySubcomponent);
      inAppBottomSheetDialogFragmentSubcomponentFactoryProvider = () -> new InAppBottomSheetDialogFragmentSubcomponentFactory(applicationComponent, mainActivitySubcomponent);
      occupationsPickerFragmentSubcomponentFactoryProvider = () -> new OccupationsPickerFragmentSubcomponentFactory(applicationComponent, mainActivitySubcomponent);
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
      MainActivitySubcomponentImpl a = this;
      tribuneManagerProvider = (Provider) DoubleCheck.provider(new TribuneManager_Factory(c.sessionManagerProvider, c.resourceRepositoryProvider));
      tribuneNavigationControllerProvider = (Provider) DoubleCheck.provider(new TribuneNavigationController_Factory(a.tribuneManagerProvider, a.fragmentNavigationControllerProvider, a.navigatorProvider));
      tribuneCouponPlayHelperProvider = (Provider) DoubleCheck.provider(new TribuneCouponPlayHelper_Factory(a.alertDialogFactoryProvider, c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), a.activityProvider, c.analyticsManagerProvider, c.resourceRepositoryProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider)));
      softKeyboardEventProvider = (Provider) DoubleCheck.provider(new SoftKeyboardEvent_Factory(a.activityProvider));
      bottomSheetDialogBuilderFactoryProvider = (Provider) DoubleCheck.provider(new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider));
      confirmDialogFactoryProvider = (Provider) DoubleCheck.provider(new ConfirmDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      copyBoardManagerProvider = (Provider) DoubleCheck.provider(new CopyBoardManager_Factory(c.contextProvider));
      tabNavigationControllerProvider = (Provider) DoubleCheck.provider(() -> com.ixrora.ui.main.MainActivityModule.Companion.provideTabNavigationController(a.activity, c.deepLinkHandlerProvider.get()));
      gameListMapperProvider = (Provider) DoubleCheck.provider(new GameListMapper_Factory(c.gameListManagerProvider, c.resourceRepositoryProvider, c.betManagerProvider, c.cmsConfigDataRepositoryProvider));
      writersBetFilterManagerProvider = (Provider) DoubleCheck.provider(() -> new WritersBetFilterManager());
      refreshDialogProvider = (Provider) DoubleCheck.provider(new RefreshDialog_Factory(a.activityProvider));
      poolsManagerProvider = (Provider) DoubleCheck.provider(new PoolsManager_Factory(c.cmsConfigDataRepositoryProvider));
      progressDialogFactoryProvider = (Provider) DoubleCheck.provider(new ProgressDialogFactory_Factory(a.activityProvider));
      eventCardToolbarCallbackProvider = (Provider) DoubleCheck.provider(EventCardToolbarCallback_Factory.create());
      eventLeagueHelperProvider = (Provider) DoubleCheck.provider(EventLeagueHelper_Factory.create());
      statisticsDataSourceHelperProvider = (Provider) DoubleCheck.provider(StatisticsDataSourceHelper_Factory.create());
      eventStatsHelperProvider = (Provider) DoubleCheck.provider(EventStatsHelper_Factory.create());
      connectionManagerProvider = (Provider) DoubleCheck.provider(new ConnectionManager_Factory(c.contextProvider));
      exoPlayerHelperProvider = (Provider) DoubleCheck.provider(() -> new ExoPlayerHelper(a.activity, c.analyticsManagerProvider.get()));
      performPlayerHelperProvider = (Provider) DoubleCheck.provider(() -> new PerformPlayerHelper(a.activity, c.analyticsManagerProvider.get()));
      displayHelperProvider = (Provider) DoubleCheck.provider(() -> new DisplayHelper(a.activity, a.alertDialogFactoryProvider.get(), c.resourceRepositoryProvider.get()));
      tribuneLoginHelperProvider = (Provider) DoubleCheck.provider(new TribuneLoginHelper_Factory(c.sessionManagerProvider, a.tribuneManagerProvider, new CreateUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new NicknameForcedInfo_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.gsonProvider, c.resourceRepositoryProvider));
      eventChangesManagerProvider = (Provider) DoubleCheck.provider(() -> new EventChangesManager());
      marketDataSourceProvider = (Provider) DoubleCheck.provider(() -> new MarketDataSource());
      eventOddsMapperProvider = (Provider) DoubleCheck.provider(new EventOddsMapper_Factory(a.gameListMapperProvider, a.eventChangesManagerProvider, c.resourceRepositoryProvider));
      jaldaRixPlayHelperProvider = (Provider) DoubleCheck.provider(new JaldaRixPlayHelper_Factory(a.activityProvider, new GetLatestJaldaRixUserAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new SetUserJaldaRixDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, a.alerterHelperProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.bottomSheetDialogBuilderFactoryProvider, a.navigatorProvider, c.getAutoLoginProvider));
      inputDialogFactoryProvider = (Provider) DoubleCheck.provider(new InputDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      tvPopupWindowHelperProvider = (Provider) DoubleCheck.provider(new TvPopupWindowHelper_Factory(a.activityProvider));
      liveScoreManagerProvider = (Provider) DoubleCheck.provider(() -> LiveScoreFragmentModule.Companion.provideLiveScoreManager(c.gameListManagerProvider.get()));
      liveStreamManagerProvider = (Provider) DoubleCheck.provider(() -> LiveStreamFragmentModule_ProvideLiveStreamManagerFactory.create().get());
    }

    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(applicationComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
      map.put(MainDrawerFragment.class, (Provider) mainDrawerFragmentSubcomponentFactoryProvider);
      map.put(GamblingFragment.class, (Provider) gamblingFragmentSubcomponentFactoryProvider);
      map.put(InAppBottomSheetDialogFragment.class, (Provider) inAppBottomSheetDialogFragmentSubcomponentFactoryProvider);
      map.put(com.ixrora.ui.occupation.OccupationsPickerFragment.class, (Provider) occupationsPickerFragmentSubcomponentFactoryProvider);
      putFragments(map);
      return map;
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /** The fragments and dialogs of MainActivityModule, with their child fragments. */
    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      MainActivitySubcomponentImpl a = this;
      put(map, UserProfileFragment.class, (UserProfileFragment instance) -> {
        injectFragment(instance, new UserProfilePresenter_Factory(() -> new GetUserProfile(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new UpdateUserPreferences_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new GetFeedMe(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new GetUserProfileFeeds(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.alerterHelperProvider, new TribuneFeedItemMapper_Factory(c.betManagerProvider, a.tribuneManagerProvider, c.resourceRepositoryProvider), a.tribuneNavigationControllerProvider, c.resourceRepositoryProvider, TribuneFeedLoadingHelper_Factory.create(), new GetTribuneCoupon_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, new DoTribuneComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetFeedComments_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DoComplaint_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ForbidAllowComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new PollNotifications_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentUnLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnFollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new ScoreSocketMapper(), ScoreChanges_Factory.create(), new GetMiniLeaderBoard_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new TribuneLeaderBoardItemMapper_Factory(a.tribuneManagerProvider, c.resourceRepositoryProvider), new BlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new HideFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new PinFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new UnPinFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new UnBlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), a.tribuneManagerProvider, new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), () -> new GetFeedLike(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), a.navigatorProvider, new FollowUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new TakeNotifications(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.tribuneCouponPlayHelperProvider, new ChangeFeedDescription_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new RemoveFeedDescription(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.gsonProvider, c.analyticsManagerProvider).get());
        instance.setBetManager(c.betManagerProvider.get());
        instance.customDialogFactory = a.customDialogFactoryProvider.get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.tribuneComplaintFactory = new TribuneComplaintFactory(c.resourceRepositoryProvider.get());
        instance.tribuneFeedMenuFactory = new TribuneFeedMenuFactory(c.resourceRepositoryProvider.get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, ShareFragment.class, (ShareFragment instance) -> {
        injectDialogFragment(instance, new ShareFragmentModule_ProvidePresenterFactory(new ShareFragmentModule(), SharePresenter_Factory.create()).get());
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.shareItemFactory = new ShareItemFactory(a.activity, c.resourceRepositoryProvider.get());
        instance.confirmDialogFactory = a.confirmDialogFactoryProvider.get();
        instance.copyBoardManager = a.copyBoardManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.deviceInfoHelper = c.deviceInfoHelperProvider.get();
      });
      put(map, TribuneSpaceCouponsHelpFragment.class, (TribuneSpaceCouponsHelpFragment instance) -> {
        injectFragment(instance, TribuneSpaceCouponsHelpPresenter_Factory.create().get());
        instance.mainCallback = a.activity;
      });
      put(map, BottomSheetChangeFeedDescriptionFragment.class, (BottomSheetChangeFeedDescriptionFragment instance) -> {
        instance.presenter = new BottomSheetChangeFeedDescriptionPresenter_Factory(new ChangeFeedDescription_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, c.resourceRepositoryProvider).get();
      });
      put(map, LansaRaFragment.class, (LansaRaFragment instance) -> {
        injectDialogFragment(instance, ((LansaRaPresenter) new LansaRaPresenter_Factory(a.navigatorProvider).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, FendaDexResultFragment.class, (FendaDexResultFragment instance) -> {
        injectDialogFragment(instance, ((FendaDexResultPresenter) new FendaDexResultPresenter_Factory(a.navigatorProvider).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, TribuneSearchFragment.class, (TribuneSearchFragment instance) -> {
        injectFragment(instance, TribuneSearchFragmentModule.Companion.provideFragmentPresenter(new TribuneSearchPresenter_Factory(new Search_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.tribuneNavigationControllerProvider, c.analyticsManagerProvider, new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), SuggestionItemMapper_Factory.create(), new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), c.resourceRepositoryProvider, a.alertDialogFactoryProvider, a.tribuneManagerProvider, c.gsonProvider).get()));
        instance.mainCallback = a.activity;
      });
      put(map, TribuneSearchUserFragment.class, (TribuneSearchUserFragment instance) -> {
        injectFragment(instance, TribuneSearchUserFragmentModule.Companion.provideTribuneSearchUserPresenter(new TribuneSearchUserPresenter_Factory(new Search_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.tribuneNavigationControllerProvider, c.analyticsManagerProvider, a.tribuneManagerProvider, c.resourceRepositoryProvider, a.alertDialogFactoryProvider, c.gsonProvider).get()));
      });
      put(map, TribuneSearchFeedFragment.class, (TribuneSearchFeedFragment instance) -> {
        injectFragment(instance, new TribuneSearchFeedFragmentModule_ProvideTribuneSearchFeedPresenterFactory(new TribuneSearchFeedPresenter_Factory(a.tribuneManagerProvider, new FollowUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new TakeNotifications(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new GetFeedLike(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.alerterHelperProvider, new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), new GetFeedEvents_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.tribuneCouponPlayHelperProvider, new TribuneFeedItemMapper_Factory(c.betManagerProvider, a.tribuneManagerProvider, c.resourceRepositoryProvider), a.tribuneNavigationControllerProvider, c.resourceRepositoryProvider, a.alertDialogFactoryProvider, new DoTribuneComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), new GetTribuneCoupon_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetFeedComments_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DoComplaint_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ForbidAllowComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentUnLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnFollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), ScoreChanges_Factory.create(), () -> new ScoreSocketMapper(), new BlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new HideFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new UnBlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, a.navigatorProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), new ChangeFeedDescription_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new RemoveFeedDescription(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.gsonProvider, c.analyticsManagerProvider)).get());
        instance.setBetManager(c.betManagerProvider.get());
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.tribuneComplaintFactory = new TribuneComplaintFactory(c.resourceRepositoryProvider.get());
        instance.tribuneFeedMenuFactory = new TribuneFeedMenuFactory(c.resourceRepositoryProvider.get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, CreateTribuneUserDialogFragment.class, (CreateTribuneUserDialogFragment instance) -> {
        injectDialogFragment(instance, new CreateTribuneUserDialogPresenter_Factory(new GetLatestTribuneKVKKAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, new ReadKVKK_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ChangeUserName_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.tribuneManagerProvider, c.resourceRepositoryProvider, a.alerterHelperProvider, c.gsonProvider, a.alertDialogFactoryProvider, a.tribuneNavigationControllerProvider, new GetLatestTribuneTermsOfUseAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider)).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.tribuneManager = a.tribuneManagerProvider.get();
      });
      put(map, ThrowbackCouponFragment.class, (ThrowbackCouponFragment instance) -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.tabNavigationController = a.tabNavigationControllerProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.mainCallback = a.activity;
        instance.viewModelFactory = new IxroraViewModelFactory_Factory(() -> Map.of(MemberReferenceViewModel.class, (Provider) new MemberReferenceViewModel_Factory(new MemberReferenceMapper_Factory(c.resourceRepositoryProvider), () -> new GetBringYourFriendInfo(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), () -> new GetBringYourFriendAmount(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), new GetReferredFriends_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), c.sessionManagerProvider), LoginReferenceViewModel.class, (Provider) new LoginReferenceViewModel_Factory(a.navigatorProvider, new GetReferenceCampaignAgreement_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetReferenceCampaignConditions_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new LoginMemberReference_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), a.homeNavigationControllerProvider, a.tabNavigationControllerProvider, c.sessionManagerProvider), ThrowbackCouponViewModel.class, (Provider) new ThrowbackCouponViewModel_Factory(new GetThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetTodayThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), ThrowbackCouponMapper_Factory.create()), EuroCupWebViewViewModel.class, (Provider) new EuroCupWebViewViewModel_Factory(new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.gameListMapperProvider, c.betManagerProvider, c.resourceRepositoryProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider)))).get();
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.resourceRepo = c.resourceRepositoryProvider.get();
      });
      put(map, WritersBetFragment.class, (WritersBetFragment instance) -> {
        injectFragment(instance, WritersBetFragmentModule.Companion.provideFragmentPresenter(((WritersBetPresenter) new WritersBetPresenter_Factory(new GetWritersBetHeader_Factory(c.writersBetRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, WritersHeaderMapper_Factory.create(), a.alertDialogFactoryProvider, new GetWritersBetFilter_Factory(c.writersBetRepositoryProvider, c.postExecutionThreadProvider), WritersFilterMapper_Factory.create(), a.writersBetFilterManagerProvider).get())));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, com.ixrora.ui.writersbet.writersfilter.WritersSelectionDialog.class, (com.ixrora.ui.writersbet.writersfilter.WritersSelectionDialog instance) -> {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, WritersListFragment.class, (WritersListFragment instance) -> {
        injectFragment(instance, new WritersListsFragmentModule().bindPresenter(((WritersListsPresenter) new WritersListsPresenter_Factory(new GetWritersBetContent_Factory(c.writersBetRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, new WritersListMapper_Factory(c.resourceRepositoryProvider), a.writersBetFilterManagerProvider, c.sessionManagerProvider).get())));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.writersNavigationController = a.homeNavigationControllerProvider.get();
      });
      put(map, WritersBetDetailFragment.class, (WritersBetDetailFragment instance) -> {
        injectFragment(instance, ((WritersBetDetailPresenter) new WritersBetDetailPresenter_Factory(c.resourceRepositoryProvider, new GetWriterDetail_Factory(c.writersBetRepositoryProvider, c.postExecutionThreadProvider), a.gameListMapperProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), new WriterBetCommentMapper_Factory(c.betManagerProvider, c.resourceRepositoryProvider), a.alerterHelperProvider, () -> new ScoreSocketMapper(), ScoreChanges_Factory.create(), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, c.sessionManagerProvider, a.navigatorProvider, new SubscribeWriterEvent_Factory(c.writersBetRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider).get()));
        instance.betManager = c.betManagerProvider.get();
        instance.customDialogFactory = a.customDialogFactoryProvider.get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, CouponDetailFragment.class, (CouponDetailFragment instance) -> {
        injectFragment(instance, ((CouponDetailPresenter) new CouponDetailPresenter_Factory(new GetPublicCouponDetail_Factory(c.couponRepositoryProvider, c.postExecutionThreadProvider), new CouponsTabMapper_Factory(c.resourceRepositoryProvider, c.betManagerProvider), new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), a.alerterHelperProvider, c.betManagerProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), () -> new ScoreSocketMapper(), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, ScoreChanges_Factory.create(), a.homeNavigationControllerProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), () -> new GetMultiChangedOdds(c.couponsRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.customDialogFactoryProvider, a.refreshDialogProvider, c.appLifecycleProvider, c.resourceRepositoryProvider).get()));
        instance.betManager = c.betManagerProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, LoginReferenceFragment.class, (LoginReferenceFragment instance) -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
        instance.mainCallback = a.activity;
        instance.viewModelFactory = new IxroraViewModelFactory_Factory(() -> Map.of(MemberReferenceViewModel.class, (Provider) new MemberReferenceViewModel_Factory(new MemberReferenceMapper_Factory(c.resourceRepositoryProvider), () -> new GetBringYourFriendInfo(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), () -> new GetBringYourFriendAmount(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), new GetReferredFriends_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), c.sessionManagerProvider), LoginReferenceViewModel.class, (Provider) new LoginReferenceViewModel_Factory(a.navigatorProvider, new GetReferenceCampaignAgreement_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetReferenceCampaignConditions_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new LoginMemberReference_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), a.homeNavigationControllerProvider, a.tabNavigationControllerProvider, c.sessionManagerProvider), ThrowbackCouponViewModel.class, (Provider) new ThrowbackCouponViewModel_Factory(new GetThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetTodayThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), ThrowbackCouponMapper_Factory.create()), EuroCupWebViewViewModel.class, (Provider) new EuroCupWebViewViewModel_Factory(new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.gameListMapperProvider, c.betManagerProvider, c.resourceRepositoryProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider)))).get();
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.resourceRepo = c.resourceRepositoryProvider.get();
      });
      put(map, PoolsFragment.class, (PoolsFragment instance) -> {
        injectFragment(instance, ((PoolsPresenter) new PoolsPresenter_Factory(a.navigatorProvider, a.poolsManagerProvider, c.sessionManagerProvider, new GetPoolsEvents_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new GetPoolsPlayRatios_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider, new PlayPools_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new SaveCoupon_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new GetTerms_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new UpdateContract_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), PoolsMapper_Factory.create(), new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, a.progressDialogFactoryProvider, () -> new GetSportotoCouponDetail(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get())).get()));
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.alerterHelper = a.alerterHelperProvider.get();
        instance.mapper = ((BetMapper) com.ixrora.ui.pools.bet.mapper.BetMapper_Factory.create().get());
        instance.cmsConfigDataRepository = c.cmsConfigDataRepositoryProvider.get();
        instance.poolsManager = a.poolsManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, PlayFragment.class, (PlayFragment instance) -> {
        injectFragment(instance, ((PlayPresenter) new PlayPresenter_Factory(a.navigatorProvider, a.poolsManagerProvider, a.alertDialogFactoryProvider, new GetPoolsActiveDrawInfo_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, c.sessionManagerProvider, a.alerterHelperProvider, c.cmsConfigDataRepositoryProvider).get()));
        instance.cmsConfigDataRepository = c.cmsConfigDataRepositoryProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.poolsManager = a.poolsManagerProvider.get();
      });
      put(map, ResultFragment.class, (ResultFragment instance) -> {
        injectFragment(instance, ((ResultPresenter) new ResultPresenter_Factory(new GetPoolsResult_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new GetDrawListHistory_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new ResultMapper_Factory(c.resourceRepositoryProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider).get()));
        instance.resultAdapter = new ResultAdapter();
      });
      put(map, BetFragment.class, (BetFragment instance) -> {
        injectFragment(instance, new BetPresenter(((BetMapper) com.ixrora.ui.pools.bet.mapper.BetMapper_Factory.create().get()), a.poolsManagerProvider.get(), new GenerateCouponExternalId(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetSportotoCouponDetail(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.sessionManagerProvider.get(), new SaveCoupon_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider).get(), a.navigatorProvider.get(), ((PoolsMapper) PoolsMapper_Factory.create().get()), a.alertDialogFactoryProvider.get(), c.resourceRepositoryProvider.get(), a.homeNavigationControllerProvider.get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.homeNavigationController = a.homeNavigationControllerProvider.get();
        instance.poolsManager = a.poolsManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.betMapper = ((BetMapper) com.ixrora.ui.pools.bet.mapper.BetMapper_Factory.create().get());
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
      });
      put(map, CouponFragment.class, (CouponFragment instance) -> {
        injectFragment(instance, ((CouponPresenter) new CouponPresenter_Factory(new GetPoolsCoupons_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new GetSelbeToDetail_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new GetPoolsWinningCouponDetail_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new CancelPools_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.alertDialogFactoryProvider, c.sessionManagerProvider, PoolsMapper_Factory.create(), a.navigatorProvider, a.progressDialogFactoryProvider).get()));
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, OddFragment.class, (OddFragment instance) -> {
        injectFragment(instance, ((OddPresenter) new OddPresenter_Factory(a.poolsManagerProvider, a.homeNavigationControllerProvider).get()));
      });
      put(map, MemberReferenceFragment.class, (MemberReferenceFragment instance) -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.copyBoardManager = a.copyBoardManagerProvider.get();
        instance.deepLinkHandler = c.deepLinkHandlerProvider.get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.mainCallback = a.activity;
        instance.viewModelFactory = new IxroraViewModelFactory_Factory(() -> Map.of(MemberReferenceViewModel.class, (Provider) new MemberReferenceViewModel_Factory(new MemberReferenceMapper_Factory(c.resourceRepositoryProvider), () -> new GetBringYourFriendInfo(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), () -> new GetBringYourFriendAmount(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), new GetReferredFriends_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), c.sessionManagerProvider), LoginReferenceViewModel.class, (Provider) new LoginReferenceViewModel_Factory(a.navigatorProvider, new GetReferenceCampaignAgreement_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetReferenceCampaignConditions_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new LoginMemberReference_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), a.homeNavigationControllerProvider, a.tabNavigationControllerProvider, c.sessionManagerProvider), ThrowbackCouponViewModel.class, (Provider) new ThrowbackCouponViewModel_Factory(new GetThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetTodayThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), ThrowbackCouponMapper_Factory.create()), EuroCupWebViewViewModel.class, (Provider) new EuroCupWebViewViewModel_Factory(new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.gameListMapperProvider, c.betManagerProvider, c.resourceRepositoryProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider)))).get();
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.resourceRepo = c.resourceRepositoryProvider.get();
      });
      put(map, TribuneNotificationFragment.class, (TribuneNotificationFragment instance) -> {
        injectFragment(instance, new TribuneNotificationPresenter_Factory(a.tribuneManagerProvider, new PollNotifications_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider)).get());
        instance.mainCallback = a.activity;
      });
      put(map, TribunePageNotificationFragment.class, (TribunePageNotificationFragment instance) -> {
        injectFragment(instance, new TribunePageNotificationPresenter_Factory(new GetNotifications_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), TribuneNotificationMapper_Factory.create(), c.resourceRepositoryProvider, a.tribuneManagerProvider, a.tribuneNavigationControllerProvider, a.alertDialogFactoryProvider, c.gsonProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, EventCardFragment.class, (EventCardFragment instance) -> {
        injectFragment(instance, new EventCardPresenter_Factory(a.navigatorProvider, () -> new GetEventHeader(c.eventCardRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new SubscribeEvent_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.eventCardToolbarCallbackProvider, c.sessionManagerProvider, a.alerterHelperProvider, a.alertDialogFactoryProvider, c.localStorageProvider, c.bulletinChangesProvider, c.gameListManagerProvider, () -> new SetUserDetail(c.loginRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new ReadKVKK_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetLatestTribuneKVKKAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, c.betManagerProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), a.eventLeagueHelperProvider, c.analyticsManagerProvider, a.statisticsDataSourceHelperProvider, new GetEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.refreshDialogProvider, c.appLifecycleProvider, c.resourceRepositoryProvider).get());
        instance.gameListManager = c.gameListManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.betManager = c.betManagerProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, MatchCardLiveStreamFragment.class, (MatchCardLiveStreamFragment instance) -> {
        injectFragment(instance, new MatchCardLiveStreamPresenter_Factory(c.analyticsManagerProvider, a.navigatorProvider, c.betManagerProvider, new AuthLiveStreamUnas_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new AuthLiveStreamImg_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetImgStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new AuthLiveStreamPerform_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetBetRadarStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetUnasStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetPerformStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetInfrontStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), c.localStorageProvider, c.connectivityHelperProvider, a.alertDialogFactoryProvider, c.resourceRepositoryProvider, a.eventStatsHelperProvider, new CommercialAgreement_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, new GetContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new PutContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, a.alerterHelperProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.connectionManager = a.connectionManagerProvider.get();
        instance.exoPlayerHelper = a.exoPlayerHelperProvider.get();
        instance.performPlayerHelper = a.performPlayerHelperProvider.get();
        instance.callback = (EventInfoCallback) instance.getParentFragment();
        instance.displayHelper = a.displayHelperProvider.get();
      });
      put(map, BroadageStatsItemFragment.class, (BroadageStatsItemFragment instance) -> {
        injectFragment(instance, new BroadageStatsItemFragmentModule().providePresenter(((BroadageStatsItemPresenter) new BroadageStatsItemPresenter_Factory(c.resourceRepositoryProvider).get())));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, BroadageStandingsFragment.class, (BroadageStandingsFragment instance) -> {
        injectFragment(instance, new BroadageStandingsFragmentModule().providePresenter(((BroadageStandingsPresenter) new BroadageStandingsPresenter_Factory(c.resourceRepositoryProvider).get())));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, LmtFragment.class, (LmtFragment instance) -> {
        injectFragment(instance, new LmtInfoPresenter(a.navigatorProvider.get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, StandingsFragment.class, (StandingsFragment instance) -> {
        injectFragment(instance, new StandingsPresenter_Factory(new GetStandings_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new GetLeagueFixture_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new LeagueTableMapper_Factory(c.resourceRepositoryProvider), WeeklyFixtureMapper_Factory.create(), c.resourceRepositoryProvider, new StatisticsMapper_Factory(c.resourceRepositoryProvider), new GetStatistics_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), a.statisticsDataSourceHelperProvider).get());
        instance.navigator = a.navigatorProvider.get();
        com.ixrora.ui.eventcard.standings.StandingsFragment_MembersInjector.injectResourceRepository(instance, c.resourceRepositoryProvider.get());
      });
      put(map, StatisticsFragment.class, (StatisticsFragment instance) -> {
        injectFragment(instance, new StatisticsPresenter_Factory(a.navigatorProvider, new GetStatistics_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new StatisticsMapper_Factory(c.resourceRepositoryProvider), new ChartItemMapper_Factory(c.resourceRepositoryProvider, a.gameListMapperProvider), new GetStatsMarkets_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, ChartItemFragment.class, (ChartItemFragment instance) -> {
        injectFragment(instance, new ChartItemPresenter(c.betManagerProvider.get(), ((com.ixrora.ui.betslip.mapper.BetMapper) new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider).get()), ((GetSelectionEvents) new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider).get()), c.sportGroupDataStoreProvider.get()));
        instance.betManager = c.betManagerProvider.get();
      });
      put(map, BroadageStatsFragment.class, (BroadageStatsFragment instance) -> {
        injectFragment(instance, new BroadageStatsFragmentModule().providePresenter(((BroadageStatsPresenter) new BroadageStatsPresenter_Factory(c.resourceRepositoryProvider).get())));
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, MatchInfoFragment.class, (MatchInfoFragment instance) -> {
        injectFragment(instance, new MatchInfoPresenter(a.navigatorProvider.get(), c.resourceRepositoryProvider.get(), new GetEventHeaderScore(c.eventCardRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new LeagueEventItemMapper(c.resourceRepositoryProvider.get()), new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider).get(), new ScoreSocketMapper(), new ScoreMapper(), c.scoreChangesProvider.get(), new GetLeagueEvents(c.eventCardRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.eventStatsHelperProvider.get(), a.eventLeagueHelperProvider.get(), c.localStorageProvider.get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.callback = (EventInfoCallback) instance.getParentFragment();
      });
      put(map, EventInfoFragment.class, (EventInfoFragment instance) -> {
        injectFragment(instance, new EventInfoFragmentModule().providePresenter(((EventInfoPresenter) EventInfoPresenter_Factory.create().get())));
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, EventFeedFragment.class, (EventFeedFragment instance) -> {
        injectFragment(instance, new EventFeedFragmentModule().providePresenter(((EventFeedPresenter) new EventFeedPresenter_Factory(c.sessionManagerProvider, a.tribuneManagerProvider, new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), new GetFeedEvents_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new TribuneFeedItemMapper_Factory(c.betManagerProvider, a.tribuneManagerProvider, c.resourceRepositoryProvider), c.resourceRepositoryProvider, a.tribuneNavigationControllerProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, new DoComplaint_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetTribuneCoupon_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.tribuneLoginHelperProvider, new GetFeedComments_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ForbidAllowComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), ScoreChanges_Factory.create(), () -> new ScoreSocketMapper(), a.navigatorProvider, () -> new HideFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.alertDialogFactoryProvider, new DoTribuneComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, () -> new GetFeedLike(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.betManagerProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), new CommentLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentUnLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnFollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new BlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnBlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new TakeNotifications(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.tribuneCouponPlayHelperProvider, new ChangeFeedDescription_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new RemoveFeedDescription(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.gsonProvider, c.analyticsManagerProvider).get())));
        instance.eventInfoCallback = (EventInfoCallback) instance.getParentFragment();
        instance.tabNavigationController = a.tabNavigationControllerProvider.get();
        instance.setBetManager(c.betManagerProvider.get());
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.tribuneComplaintFactory = new TribuneComplaintFactory(c.resourceRepositoryProvider.get());
        instance.tribuneFeedMenuFactory = new TribuneFeedMenuFactory(c.resourceRepositoryProvider.get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, EventStatsFragment.class, (EventStatsFragment instance) -> {
        injectFragment(instance, new EventStatsFragmentModule().providePresenter(((EventStatsPresenter) EventStatsPresenter_Factory.create().get())));
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, EventOddsFragment.class, (EventOddsFragment instance) -> {
        injectFragment(instance, new EventOddsPresenter_Factory(new GetEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new GetEventOdds_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), c.gameListManagerProvider, c.bulletinChangesProvider, c.resourceRepositoryProvider, a.marketDataSourceProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, EventSocialFragment.class, (EventSocialFragment instance) -> {
        injectFragment(instance, new EventSocialFragmentModule_ProvidePresenterFactory(new EventSocialFragmentModule(), EventSocialPresenter_Factory.create()).get());
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, EventDetailFragment.class, (EventDetailFragment instance) -> {
        injectFragment(instance, new EventDetailPresenter_Factory(new GetEventDetail_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new EventDetailMapper_Factory(c.resourceRepositoryProvider), c.resourceRepositoryProvider, a.navigatorProvider, a.homeNavigationControllerProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.callback = (EventInfoCallback) instance.getParentFragment();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, WriterFragment.class, (WriterFragment instance) -> {
        injectFragment(instance, new WriterPresenter_Factory(new GetWriter_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new WriterMapper_Factory(a.gameListMapperProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), c.resourceRepositoryProvider), a.alerterHelperProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), a.homeNavigationControllerProvider, a.gameListMapperProvider).get());
        instance.betManager = c.betManagerProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, BroadageWidgetFragment.class, (BroadageWidgetFragment instance) -> {
        injectFragment(instance, new BroadageWidgetFragmentModule().providePresenter(new BroadageWidgetPresenter_Factory(c.resourceRepositoryProvider).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, LineupFragment.class, (LineupFragment instance) -> {
        injectFragment(instance, new LineupFragmentModule().providePresenter(((LineupPresenter) new LineupPresenter_Factory(new GetEventDetail_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new LineupMapper_Factory(c.resourceRepositoryProvider)).get())));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.playerAdapter = new PlayerAdapter();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, SmartFactsFragment.class, (SmartFactsFragment instance) -> {
        injectFragment(instance, new SmartFactsPresenter_Factory(new GetSmartFacts_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new SmartFactsMapper_Factory(a.gameListMapperProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), c.resourceRepositoryProvider), c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), c.resourceRepositoryProvider, a.alerterHelperProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.betManager = c.betManagerProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, LiveStatisticsFragment.class, (LiveStatisticsFragment instance) -> {
        injectFragment(instance, new LiveStatisticsPresenter_Factory(new GetLiveStatistics_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, c.gameListManagerProvider, a.alertDialogFactoryProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, EventHighlightsFragment.class, (EventHighlightsFragment instance) -> {
        injectFragment(instance, new EventHighlightsPresenter_Factory(EventHighlightMapper_Factory.create(), a.alertDialogFactoryProvider, () -> new GetHighlights(c.eventCardRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new GetHighlightLink(c.eventCardRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetPerformStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), a.tabNavigationControllerProvider, a.navigatorProvider, c.resourceRepositoryProvider).get());
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, MissingsFragment.class, (MissingsFragment instance) -> {
        injectFragment(instance, new MissingsPresenter_Factory(new GetMissings_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new MissingViewItemMapper_Factory(a.activityProvider), c.resourceRepositoryProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.missingsRecyclerAdapter = new MissingsRecyclerAdapter();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, EventMarketGroupFragment.class, (EventMarketGroupFragment instance) -> {
        injectFragment(instance, new EventMarketGroupPresenter_Factory(c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), a.eventOddsMapperProvider, a.eventCardToolbarCallbackProvider, a.eventChangesManagerProvider, c.bulletinChangesProvider, a.marketDataSourceProvider, new GetMarketInfo_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new GetEventOddChanges_Factory(c.eventChangesRepositoryProvider, c.postExecutionThreadProvider), c.gameListManagerProvider, new GetLatestPersonalizationAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new GetBulletinRecommendedMarkets_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new GetBulletinPersonalPopularMarkets_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, a.alerterHelperProvider, c.resourceRepositoryProvider, a.alertDialogFactoryProvider, new SetPersonalConfirmationDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
        instance.customDialogFactory = a.customDialogFactoryProvider.get();
        instance.betManager = c.betManagerProvider.get();
        instance.sessionManager = c.sessionManagerProvider.get();
      });
      put(map, TribuneFollowerFragment.class, (TribuneFollowerFragment instance) -> {
        injectFragment(instance, new TribuneFollowerFragmentModule().provideFragmentPresenter(new TribuneFollowerPresenter_Factory(a.tribuneManagerProvider, new GetFollowers_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetFollowings_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetPushFollowings_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetBlockedUsers_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnFollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new BlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnBlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.tribuneNavigationControllerProvider, a.homeNavigationControllerProvider, a.alerterHelperProvider, c.resourceRepositoryProvider, a.alertDialogFactoryProvider, c.gsonProvider, c.analyticsManagerProvider).get()));
        instance.tribuneFollowerAdapter = new TribuneFollowerAdapter(a.tribuneManagerProvider.get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.alerterHelper = a.alerterHelperProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, UserVerifyInfoDialogFragment.class, (UserVerifyInfoDialogFragment instance) -> {
        injectDialogFragment(instance, new UserVerifyInfoDialogFragmentModule().providePresenter(new UserVerifyInfoDialogPresenter_Factory(new SendEmailCode_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new UpdateEmail_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, c.resourceRepositoryProvider, new RequestOTP_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new PutOtpActionSheetIgnore_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.sessionManagerProvider, c.analyticsManagerProvider).get()));
      });
      put(map, PhoneVerifyDialogFragment.class, (PhoneVerifyDialogFragment instance) -> {
        injectDialogFragment(instance, new PhoneVerifyDialogFragmentModule().providePresenter(new PhoneVerifyDialogPresenter_Factory(a.alertDialogFactoryProvider, new RequestOTP_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new RequestOtpForExCusIdUseCase_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, c.sessionManagerProvider, c.analyticsManagerProvider, new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider)).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, TribuneWebViewFragment.class, (TribuneWebViewFragment instance) -> {
        injectFragment(instance, new TribuneWebViewPresenter_Factory(a.tribuneManagerProvider, a.tribuneNavigationControllerProvider).get());
        instance.mainCallback = a.activity;
      });
      put(map, EmailVerifyDialogFragment.class, (EmailVerifyDialogFragment instance) -> {
        injectDialogFragment(instance, new EmailVerifyDialogFragmentModule().providePresenter(new EmailVerifyDialogPresenter_Factory(new SendEmailCode_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, new UpdateEmail_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, c.resourceRepositoryProvider, c.analyticsManagerProvider).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, AnotherProfileFragment.class, (AnotherProfileFragment instance) -> {
        injectFragment(instance, AnotherProfileFragmentModule.Companion.provideFragmentPresenter(new AnotherProfilePresenter_Factory(a.tribuneManagerProvider, new GetAnotherUserProfile_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetFeedAnotherUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new GetUserProfileFeeds(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetAnotherUserProfileFeeds_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new TakeNotifications(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new DoComplaint_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.tribuneNavigationControllerProvider, c.resourceRepositoryProvider, TribuneFeedLoadingHelper_Factory.create(), new TribuneFeedItemMapper_Factory(c.betManagerProvider, a.tribuneManagerProvider, c.resourceRepositoryProvider), new GetTribuneCoupon_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, new DoTribuneComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetFeedComments_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ForbidAllowComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentUnLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnFollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), c.localStorageProvider, c.cmsConfigDataRepositoryProvider, () -> new ScoreSocketMapper(), ScoreChanges_Factory.create(), new BlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new HideFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.sessionManagerProvider, a.tribuneLoginHelperProvider, new UnBlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), a.tribuneCouponPlayHelperProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), () -> new GetFeedLike(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), new ChangeFeedDescription_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new RemoveFeedDescription(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.gsonProvider, c.analyticsManagerProvider).get()));
        instance.setBetManager(c.betManagerProvider.get());
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.tribuneComplaintFactory = new TribuneComplaintFactory(c.resourceRepositoryProvider.get());
        instance.tribuneFeedMenuFactory = new TribuneFeedMenuFactory(c.resourceRepositoryProvider.get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, BetSlipSettingsFragment.class, (BetSlipSettingsFragment instance) -> {
        injectDialogFragment(instance, new BetSlipSettingsPresenter_Factory(c.sessionManagerProvider, c.analyticsManagerProvider, a.alertDialogFactoryProvider, c.resourceRepositoryProvider, new SaveBetSlipSettings_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider)).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, EuroCupWebViewFragment.class, (EuroCupWebViewFragment instance) -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.mainCallback = a.activity;
        instance.viewModelFactory = new IxroraViewModelFactory_Factory(() -> Map.of(MemberReferenceViewModel.class, (Provider) new MemberReferenceViewModel_Factory(new MemberReferenceMapper_Factory(c.resourceRepositoryProvider), () -> new GetBringYourFriendInfo(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), () -> new GetBringYourFriendAmount(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), new GetReferredFriends_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), c.sessionManagerProvider), LoginReferenceViewModel.class, (Provider) new LoginReferenceViewModel_Factory(a.navigatorProvider, new GetReferenceCampaignAgreement_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetReferenceCampaignConditions_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new LoginMemberReference_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), a.homeNavigationControllerProvider, a.tabNavigationControllerProvider, c.sessionManagerProvider), ThrowbackCouponViewModel.class, (Provider) new ThrowbackCouponViewModel_Factory(new GetThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetTodayThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), ThrowbackCouponMapper_Factory.create()), EuroCupWebViewViewModel.class, (Provider) new EuroCupWebViewViewModel_Factory(new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.gameListMapperProvider, c.betManagerProvider, c.resourceRepositoryProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider)))).get();
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.resourceRepo = c.resourceRepositoryProvider.get();
      });
      put(map, HomeFragment.class, (HomeFragment instance) -> {
        injectFragment(instance, new HomePresenter_Factory(c.sessionManagerProvider, a.tabNavigationControllerProvider, a.homeNavigationControllerProvider, a.navigatorProvider, c.deepLinkHandlerProvider, new GetBannerItems_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new GetSportsCategories_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), c.getAutoLoginProvider, a.gameListMapperProvider, c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), ScoreChanges_Factory.create(), c.bulletinChangesProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), () -> new ScoreSocketMapper(), c.resourceRepositoryProvider, new UpdateContract_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), () -> new GetHomePopularEvents(c.postExecutionThreadProvider.get(), c.homePageRepositoryProvider.get()), new GetPersonalPopularEvents_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), new GetPersonalRecommendedEvents_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), () -> new GetHomeBannerEvents(c.postExecutionThreadProvider.get(), c.homePageRepositoryProvider.get()), a.customDialogFactoryProvider, new GetLatestJaldaRixUserAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, new GetTerms_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new SetUserJaldaRixDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new SportGroupDataStore_Factory(c.bulletinRepositoryProvider), a.alerterHelperProvider, c.gsonProvider, new GetContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetPoolsActiveDrawInfo_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), () -> new VerifyEmailCode(c.userRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.alertDialogFactoryProvider, a.jaldaRixPlayHelperProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider)).get());
        HomeFragment_MembersInjector.injectSessionManager(instance, c.sessionManagerProvider.get());
        HomeFragment_MembersInjector.injectNavigator(instance, a.navigatorProvider.get());
        HomeFragment_MembersInjector.injectLocalStorage(instance, c.localStorageProvider.get());
        instance.mainCallback = a.activity;
      });
      put(map, FendaDexFragment.class, (FendaDexFragment instance) -> {
        injectDialogFragment(instance, ((FendaDexPresenter) new FendaDexPresenter_Factory(new SpinFendaDexPrize_Factory(c.fendaDexRepositoryProvider, c.postExecutionThreadProvider), new GetFendaDexPrize_Factory(c.fendaDexRepositoryProvider, c.postExecutionThreadProvider)).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, PlayEventRecommendedDialog.class, (PlayEventRecommendedDialog instance) -> {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, com.ixrora.ui.systemcoupons.SystemCouponsDialogFragment.class, (com.ixrora.ui.systemcoupons.SystemCouponsDialogFragment instance) ->
        injectDialogFragment(instance, new com.ixrora.ui.systemcoupons.SystemCouponsPresenter_Factory(new com.ixrora.ui.systemcoupons.mapper.SystemCouponsMapper_Factory(c.betManagerProvider, c.resourceRepositoryProvider), new com.ixrora.domain.usecase.betslip.GetSystemCombinations_Factory(c.betSlipRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.coupons.GetSystemCoupons_Factory(c.couponsRepositoryProvider, c.postExecutionThreadProvider), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), ScoreChanges_Factory.create(), () -> new ScoreSocketMapper()).get()));
      put(map, com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogFragment.class, (com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogFragment instance) -> {
        injectDialogFragment(instance, new com.ixrora.ui.coupons.poolscoupondetail.SelbeToDialogPresenter(new SelbeToMapper(), new GenerateCouponExternalId(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetSportotoCouponDetail(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.poolsManagerProvider.get(), c.sessionManagerProvider.get(), new SaveCoupon_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider).get(), a.navigatorProvider.get(), ((PoolsMapper) PoolsMapper_Factory.create().get()), a.alertDialogFactoryProvider.get(), c.resourceRepositoryProvider.get(), a.homeNavigationControllerProvider.get()));
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.homeNavigationController = a.homeNavigationControllerProvider.get();
        instance.betMapper = (com.ixrora.ui.pools.bet.mapper.BetMapper) com.ixrora.ui.pools.bet.mapper.BetMapper_Factory.create().get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
      });
      put(map, com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment.class, (com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment instance) -> {
        injectFragment(instance, new com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListPresenter_Factory(c.sessionManagerProvider, new com.ixrora.domain.usecase.selvovex.GetSelvoVexCoupons_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), c.betSelvoVexManagerProvider, c.resourceRepositoryProvider, a.navigatorProvider, new SelvoVexCouponDetailMapper_Factory(c.resourceRepositoryProvider), new GetSelvoVexCouponDetails_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider)).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, CouponsFragment.class, (CouponsFragment instance) -> {
        injectFragment(instance, ((CouponsPresenter) new CouponsPresenter_Factory(a.homeNavigationControllerProvider, a.refreshDialogProvider, c.appLifecycleProvider, c.resourceRepositoryProvider).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.deepLinkHandler = c.deepLinkHandlerProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, CouponsTabFragment.class, (CouponsTabFragment instance) -> {
        injectFragment(instance, new CouponsTabFragmentModule().providePresenter(new CouponsTabPresenter_Factory(c.sessionManagerProvider, () -> new GetCouponsSummaryList(c.couponsRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new GetCouponDetail(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new GetMultiCouponInfo(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new PostCancelCoupon(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new DeleteSavedCoupon(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new VerifyTribuneCoupon_Factory(c.betSlipRepositoryProvider, c.postExecutionThreadProvider), () -> new ShareTribuneCoupon(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, c.betManagerProvider, c.gameListManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider, ScoreChanges_Factory.create(), new CouponsTabMapper_Factory(c.resourceRepositoryProvider, c.betManagerProvider), a.progressDialogFactoryProvider, () -> new ScoreSocketMapper(), a.tribuneManagerProvider, new CreateUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, new GetUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetLatestTribuneKVKKAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), new ReadKVKK_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, a.alerterHelperProvider, a.homeNavigationControllerProvider, a.inputDialogFactoryProvider, () -> new GenerateCouponExternalId(c.couponRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new NicknameForcedInfo_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), () -> new GetMultiChangedOdds(c.couponsRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.cmsConfigDataRepositoryProvider, c.deviceInfoHelperProvider, c.gsonProvider).get()));
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.betManager = c.betManagerProvider.get();
        instance.couponsTabMapper = new CouponsTabMapper_Factory(c.resourceRepositoryProvider, c.betManagerProvider).get();
        instance.navigator = a.navigatorProvider.get();
        instance.tvPopupHelper = a.tvPopupWindowHelperProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.localStorage = c.localStorageProvider.get();
        instance.cmsConfigDataRepository = c.cmsConfigDataRepositoryProvider.get();
        instance.tabNavigationController = a.tabNavigationControllerProvider.get();
        instance.deviceInfoHelper = c.deviceInfoHelperProvider.get();
        instance.sessionManager = c.sessionManagerProvider.get();
      });
      put(map, PoolsTabFragment.class, (PoolsTabFragment instance) -> {
        injectFragment(instance, new PoolsTabFragmentModule().providePresenter(((PoolsTabPresenter) new PoolsTabPresenter_Factory(new GetPoolsCoupons_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new GetSelbeToDetail_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new GetPoolsWinningCouponDetail_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new CancelPools_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.alertDialogFactoryProvider, c.sessionManagerProvider, PoolsMapper_Factory.create(), a.navigatorProvider, a.progressDialogFactoryProvider, a.homeNavigationControllerProvider).get())));
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.mapper = new SelbeToMapper();
        instance.betMapper = ((BetMapper) com.ixrora.ui.pools.bet.mapper.BetMapper_Factory.create().get());
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
      });
      put(map, TribuneFragment.class, (TribuneFragment instance) -> {
        injectFragment(instance, TribuneFragmentModule.Companion.provideFragmentPresenter(new TribunePresenter_Factory(a.tribuneManagerProvider, new GetUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CreateUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new PollNotifications_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), a.tribuneNavigationControllerProvider, c.sessionManagerProvider, a.alertDialogFactoryProvider, c.resourceRepositoryProvider, a.navigatorProvider, c.analyticsManagerProvider, new NicknameForcedInfo_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), c.cmsConfigDataRepositoryProvider, c.localStorageProvider, c.gsonProvider, c.betManagerProvider).get()));
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, TribuneCreateUserFragment.class, (TribuneCreateUserFragment instance) -> {
        injectFragment(instance, new TribuneCreateUserPresenter_Factory(new CreateUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.tribuneManagerProvider, a.alerterHelperProvider, new ChangeUserName_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new MaskUserName_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.alertDialogFactoryProvider, c.sessionManagerProvider, new UploadTribuneAvatar_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteTribuneAvatar_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, new ReadKVKK_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetLatestTribuneKVKKAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), a.tribuneNavigationControllerProvider, c.analyticsManagerProvider, new GetLatestTribuneTermsOfUseAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), c.gsonProvider).get());
        instance.photoSelectionFactory = new TribunePhotoSelectionFactory(c.resourceRepositoryProvider.get());
      });
      put(map, TribuneFeedFragment.class, (TribuneFeedFragment instance) -> {
        injectFragment(instance, new TribuneFeedFragmentModule_ProvideFragmentPresenterFactory(new TribuneFeedFragmentModule(), new TribuneFeedPresenter_Factory(a.tribuneManagerProvider, new TribuneFeedSortingFactory_Factory(c.resourceRepositoryProvider), () -> new TribuneFeedFactory(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new FollowUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new TribuneFeedItemMapper_Factory(c.betManagerProvider, a.tribuneManagerProvider, c.resourceRepositoryProvider), c.resourceRepositoryProvider, a.tribuneNavigationControllerProvider, new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, new DoComplaint_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetTribuneCoupon_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, new DoTribuneComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetFeedComments_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ForbidAllowComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new GetUserBrief(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new CommentLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentUnLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnFollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), ScoreChanges_Factory.create(), () -> new ScoreSocketMapper(), new BlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new HideFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.navigatorProvider, new UnBlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), c.localStorageProvider, a.homeNavigationControllerProvider, () -> new GetFeedLike(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.betManagerProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), () -> new TakeNotifications(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), a.tribuneCouponPlayHelperProvider, new ChangeFeedDescription_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new RemoveFeedDescription(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.gsonProvider, c.analyticsManagerProvider)).get());
        instance.setBetManager(c.betManagerProvider.get());
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.tribuneComplaintFactory = new TribuneComplaintFactory(c.resourceRepositoryProvider.get());
        instance.tribuneFeedMenuFactory = new TribuneFeedMenuFactory(c.resourceRepositoryProvider.get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, PopularFragment.class, (PopularFragment instance) -> {
        injectFragment(instance, PopularFragmentModule.Companion.providePopularPresenter(new PopularPresenter_Factory(c.sessionManagerProvider, c.resourceRepositoryProvider).get()));
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, PopularPageFragment.class, (PopularPageFragment instance) -> {
        injectFragment(instance, new PopularPageFragmentModule_ProvidePopularPresenterFactory(new PopularPagePresenter_Factory(c.resourceRepositoryProvider)).get());
      });
      put(map, PopularCategoryFragment.class, (PopularCategoryFragment instance) -> {
        injectFragment(instance, new PopularCategoryFragmentModule().providePopularCategoryFragmentPresenter(new PopularCategoryPresenter_Factory(new GetPersonalRecommendedEvents_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), new GetPersonalTrendingEvents_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), new GetPersonalPopularEvents_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), a.gameListMapperProvider, c.sessionManagerProvider, ScoreChanges_Factory.create(), () -> new ScoreSocketMapper(), new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), c.betManagerProvider, c.bulletinChangesProvider, a.homeNavigationControllerProvider, c.resourceRepositoryProvider, new SetPersonalConfirmationDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new GetLatestPersonalizationAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, a.alerterHelperProvider).get()));
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.betManager = c.betManagerProvider.get();
        instance.navigator = a.navigatorProvider.get();
      });
      put(map, TribuneCommentFragment.class, (TribuneCommentFragment instance) -> {
        injectFragment(instance, new TribuneCommentPresenter_Factory(new GetFeedComments_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ForbidAllowComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DoTribuneComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DoComplaint_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetTribuneCoupon_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.tribuneManagerProvider, new TribuneCommentMapper_Factory(c.resourceRepositoryProvider), c.resourceRepositoryProvider, a.tribuneNavigationControllerProvider, a.alertDialogFactoryProvider, c.gsonProvider, c.analyticsManagerProvider).get());
      });
      put(map, BetSlipDialogFragment.class, (BetSlipDialogFragment instance) -> {
        injectDialogFragment(instance, ((BetSlipPresenter) new BetSlipPresenter_Factory(new Play_Factory(c.betSlipRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.betslip.SaveCoupon_Factory(c.betSlipRepositoryProvider, c.postExecutionThreadProvider), c.betManagerProvider, a.alertDialogFactoryProvider, a.customDialogFactoryProvider, a.progressDialogFactoryProvider, a.inputDialogFactoryProvider, a.tabNavigationControllerProvider, c.resourceRepositoryProvider, a.navigatorProvider, a.alerterHelperProvider, c.sessionManagerProvider, a.homeNavigationControllerProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), () -> new ShareTribuneCoupon(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetTimeoutCoupon_Factory(c.betSlipRepositoryProvider, c.postExecutionThreadProvider), new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), c.cmsConfigDataRepositoryProvider, ScoreChanges_Factory.create(), () -> new ScoreSocketMapper(), new GetLatestTribuneKVKKAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), a.tribuneManagerProvider, new CreateUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new NicknameForcedInfo_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new ReadKVKK_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), new PlayOddChangeMapper_Factory(c.resourceRepositoryProvider), c.localStorageProvider, c.analyticsManagerProvider, new VerifyTribuneCoupon_Factory(c.betSlipRepositoryProvider, c.postExecutionThreadProvider), new GetRecommendedCoupon_Factory(c.betSlipRepositoryProvider, c.postExecutionThreadProvider), new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.gameListMapperProvider, () -> new RecommendedPopupShowed(c.loginRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new SaveBetSlipSettings_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), c.gsonProvider).get()));
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.betManager = c.betManagerProvider.get();
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.alerterHelper = a.alerterHelperProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.cmsRepository = c.cmsRepositoryProvider.get();
        instance.tvPopupHelper = a.tvPopupWindowHelperProvider.get();
      });
      put(map, com.ixrora.ui.tribune.settings.notification.TribuneNotificationSettingsFragment.class, (com.ixrora.ui.tribune.settings.notification.TribuneNotificationSettingsFragment instance) -> {
        injectFragment(instance, new com.ixrora.ui.tribune.settings.notification.TribuneNotificaitonSettingsPresenter_Factory(a.tribuneManagerProvider, new com.ixrora.domain.usecase.tribune.GetUserPreferences_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UpdateUserPreferences_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, c.resourceRepositoryProvider, a.alertDialogFactoryProvider, a.tribuneNavigationControllerProvider, new com.ixrora.ui.tribune.settings.mapper.TribunePrefItemMapper_Factory(c.resourceRepositoryProvider), c.gsonProvider).get());
        instance.tribuneProfileSettingsFactory = new com.ixrora.ui.tribune.factory.TribuneProfileSettingsFactory(c.resourceRepositoryProvider.get());
      });
      put(map, TribuneSettingsFragment.class, (TribuneSettingsFragment instance) -> {
        injectFragment(instance, new TribuneSettingsFragmentModule_ProvideFragmentPresenterFactory(new TribuneSettingsPresenter_Factory(a.tribuneManagerProvider, c.gsonProvider)).get());
        instance.mainCallback = a.activity;
      });
      put(map, TribuneCouponFragment.class, (TribuneCouponFragment instance) -> {
        injectFragment(instance, new TribuneCouponFragmentModule_ProvideFragmentPresenterFactory(new TribuneCouponPresenter_Factory(a.tribuneManagerProvider, a.tribuneLoginHelperProvider, new FollowUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new TakeNotifications(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new GetFeedLike(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, ScoreChanges_Factory.create(), c.cmsConfigDataRepositoryProvider, new GetWinningLosingEvents_Factory(c.winningLosingRepositoryProvider, c.postExecutionThreadProvider), () -> new ScoreSocketMapper(), a.tribuneCouponPlayHelperProvider, new TribuneFeedItemMapper_Factory(c.betManagerProvider, a.tribuneManagerProvider, c.resourceRepositoryProvider), new GetTribuneCoupon_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, new DoTribuneComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new GetFeedComments_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DoComplaint_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new DeleteComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, new ForbidAllowComment_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new CommentUnLike_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new FollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new UnFollowNotification_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new Search_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new BlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), c.betManagerProvider, () -> new HideFeed(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.sessionManagerProvider, new UnBlockUser_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, a.tribuneNavigationControllerProvider, a.navigatorProvider, new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), new ChangeFeedDescription_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), () -> new RemoveFeedDescription(c.tribuneRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.gsonProvider, c.analyticsManagerProvider)).get());
        instance.betManager2 = c.betManagerProvider.get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.tribuneComplaintFactory = new TribuneComplaintFactory(c.resourceRepositoryProvider.get());
        instance.tribuneFeedMenuFactory = new TribuneFeedMenuFactory(c.resourceRepositoryProvider.get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
        instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, LiveScoreFragment.class, (LiveScoreFragment instance) -> {
        injectFragment(instance, ((LiveScorePresenter) new LiveScorePresenter_Factory(a.liveScoreManagerProvider, new GetLiveScoreHeader_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), () -> new HeaderMapper(), a.alertDialogFactoryProvider, a.refreshDialogProvider, c.appLifecycleProvider, c.resourceRepositoryProvider).get()));
        instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, CalendarFragment.class, (CalendarFragment instance) -> {
        injectDialogFragment(instance, new CalendarPresenter());
      });
      put(map, LiveScoreCouponsFragment.class, (LiveScoreCouponsFragment instance) -> {
        injectFragment(instance, new LiveScoreCouponsFragmentModule().provideFragmentPresenter(new LiveScoreCouponsPresenter_Factory(() -> new LiveScoreCouponsFragmentModule().provideTabItemType(instance), c.sessionManagerProvider, a.liveScoreManagerProvider, new GetLiveScoreCoupons_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new EventListMapper_Factory(c.gameListManagerProvider, c.resourceRepositoryProvider), c.resourceRepositoryProvider, a.navigatorProvider, ScoreChanges_Factory.create(), a.homeNavigationControllerProvider).get()));
      });
      put(map, LiveScoreFilterFragment.class, (LiveScoreFilterFragment instance) -> {
        injectDialogFragment(instance, new LiveScoreFilterFragmentModule_ProvideFragmentPresenterFactory(new LiveScoreFilterFragmentModule(), a.liveScoreManagerProvider, (InstanceFactory) InstanceFactory.create(instance)).get());
      });
      put(map, LiveScoreEventListFragment.class, (LiveScoreEventListFragment instance) -> {
        injectFragment(instance, new LiveScoreEventListPresenter_Factory(() -> instance.getTabItemType(), c.sessionManagerProvider, a.liveScoreManagerProvider, new GetLiveScoreContent_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), CompetitionMapper_Factory.create(), new EventListMapper_Factory(c.gameListManagerProvider, c.resourceRepositoryProvider), c.resourceRepositoryProvider, ScoreChanges_Factory.create(), a.navigatorProvider, a.homeNavigationControllerProvider).get());
      });
      put(map, SportCategoriesDialogFragment.class, (SportCategoriesDialogFragment instance) -> {
        injectDialogFragment(instance, SportCategoriesDialogFragmentModule.Companion.providePresenter(new SportCategoriesPresenter_Factory(new GetSportsCategories_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), c.deepLinkHandlerProvider, c.resourceRepositoryProvider, c.analyticsManagerProvider).get()));
        instance.analyticsManager = c.analyticsManagerProvider.get();
      });
      put(map, OtpDialogFragment.class, (OtpDialogFragment instance) -> {
        injectDialogFragment(instance, new OtpDialogFragmentModule().providePresenter(new OtpDialogPresenter_Factory(a.alertDialogFactoryProvider, new RequestOTP_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new RequestOtpForExCusIdUseCase_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, new UpdatePhone_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new VerifyOtpForExCusIdUseCase_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.fragmentNavigationControllerProvider, c.analyticsManagerProvider, c.sessionManagerProvider).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.analyticsManager = c.analyticsManagerProvider.get();
      });
      put(map, EsportCategoriesDialogFragment.class, (EsportCategoriesDialogFragment instance) -> {
        injectDialogFragment(instance, EsportCategoriesDialogFragmentModule.Companion.providePresenter(new EsportCategoriesPresenter_Factory(new GetEsportCategories_Factory(c.postExecutionThreadProvider, c.homePageRepositoryProvider), c.deepLinkHandlerProvider, c.resourceRepositoryProvider, c.analyticsManagerProvider).get()));
        instance.analyticsManager = c.analyticsManagerProvider.get();
      });
      put(map, LiveStreamFragment.class, (LiveStreamFragment instance) -> {
        injectFragment(instance, new LiveStreamPresenter_Factory(a.liveStreamManagerProvider, c.sessionManagerProvider, c.analyticsManagerProvider, a.navigatorProvider, new GetLiveStreamHeaders_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new AuthLiveStreamUnas_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new AuthLiveStreamPerform_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new AuthLiveStreamImg_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetBetRadarStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetImgStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetUnasStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetInfrontStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), c.betManagerProvider, new GetPerformStream_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetTjkUrl_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), a.tabNavigationControllerProvider, c.connectivityHelperProvider, c.localStorageProvider, a.alertDialogFactoryProvider, a.homeNavigationControllerProvider, new CommercialAgreement_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, new GetContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new PutContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, c.gameListManagerProvider, a.refreshDialogProvider, c.appLifecycleProvider, c.resourceRepositoryProvider).get());
        instance.connectionManager = a.connectionManagerProvider.get();
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.exoPlayerHelper = a.exoPlayerHelperProvider.get();
        instance.performPlayerHelper = a.performPlayerHelperProvider.get();
        instance.displayHelper = a.displayHelperProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, BraneRexFragment.class, (BraneRexFragment instance) -> {
        injectFragment(instance, new BraneRexFragmentModule().provideFragmentPresenter(new BraneRexPresenter_Factory(() -> new BraneRexFragmentModule().provideTabType(instance), a.liveStreamManagerProvider, c.sessionManagerProvider, a.navigatorProvider).get()));
      });
      put(map, EventListFragment.class, (EventListFragment instance) -> {
        injectFragment(instance, new EventListFragmentModule().provideFragmentPresenter(new EventListPresenter_Factory(c.sessionManagerProvider, c.analyticsManagerProvider, () -> new EventListFragmentModule().provideTabType(instance), a.liveStreamManagerProvider, new GetLiveStreamEvents_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), new GetLiveStreamCouponEvents_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, new com.ixrora.ui.livestream.eventlist.EventListMapper_Factory(c.resourceRepositoryProvider), c.resourceRepositoryProvider, ScoreChanges_Factory.create()).get()));
        instance.sessionManager = c.sessionManagerProvider.get();
        instance.navigator = a.navigatorProvider.get();
        instance.displayHelper = a.displayHelperProvider.get();
      });
      put(map, BulletinFragment.class, (BulletinFragment instance) -> {
        injectFragment(instance, BulletinFragmentModule.Companion.providePresenter(new BulletinPresenter_Factory(new GetLatestPersonalizationAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, a.alerterHelperProvider, c.gameListManagerProvider, a.gameListMapperProvider, c.sessionManagerProvider, new SportGroupDataStore_Factory(c.bulletinRepositoryProvider), new GetSportGroupHeadersUseCase_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), c.betManagerProvider, c.bulletinChangesProvider, new SetPersonalConfirmationDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), a.refreshDialogProvider, c.appLifecycleProvider, c.resourceRepositoryProvider).get()));
        BulletinFragment_MembersInjector.injectNavigator(instance, a.navigatorProvider.get());
        BulletinFragment_MembersInjector.injectResourceRepository(instance, c.resourceRepositoryProvider.get());
        BulletinFragment_MembersInjector.injectGameListManager(instance, c.gameListManagerProvider.get());
        instance.mainCallback = a.activity;
      });
      put(map, SportGroupFragment.class, (SportGroupFragment instance) -> {
        injectFragment(instance, new SportGroupFragmentModule().provideFragmentPresenter(((SportGroupPresenter) new SportGroupPresenter_Factory(new GetScores_Factory(c.liveScoreRepositoryProvider, c.postExecutionThreadProvider), new GetOddChanges_Factory(c.eventChangesRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, c.sessionManagerProvider, c.gameListManagerProvider, c.betManagerProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider), c.bulletinChangesProvider, ScoreChanges_Factory.create(), new SportGroupDataStore_Factory(c.bulletinRepositoryProvider), new GetBulletinPopularEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new GetBulletinRecommendedEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), new GetSportGroupUseCase_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), c.localStorageProvider, a.gameListMapperProvider, () -> new ScoreSocketMapper(), a.homeNavigationControllerProvider, EventChangesMapper_Factory.create(), new GetParentEventsUseCase_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider).get())));
        instance.betManager = c.betManagerProvider.get();
        instance.gameListManager = c.gameListManagerProvider.get();
        instance.tvPopupHelper = a.tvPopupWindowHelperProvider.get();
        instance.customDialogFactory = a.customDialogFactoryProvider.get();
      });
      put(map, com.ixrora.ui.bulletin.BulletinPersonalizationDialogFragment.class, (com.ixrora.ui.bulletin.BulletinPersonalizationDialogFragment instance) -> {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, BulletinFilterFragment.class, (BulletinFilterFragment instance) -> {
        injectDialogFragment(instance, new BulletinFilterFragmentModule_ProvideFragmentPresenterFactory(new BulletinFilterFragmentModule(), new BulletinFilterPresenter_Factory(c.gameListManagerProvider, new SportGroupDataStore_Factory(c.bulletinRepositoryProvider), c.analyticsManagerProvider)).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, TribuneLeaderBoardFragment.class, (TribuneLeaderBoardFragment instance) -> {
        injectFragment(instance, new TribuneLeaderBoardFragmentModule_ProvideFragmentLeaderBoardPresenterFactory(new TribuneLeaderBoardPresenter_Factory(a.tribuneManagerProvider, new TribuneLeaderBoardSortingFactory_Factory(c.resourceRepositoryProvider), c.cmsConfigDataRepositoryProvider, c.localStorageProvider, a.tribuneNavigationControllerProvider, c.resourceRepositoryProvider, c.analyticsManagerProvider)).get());
        instance.tribuneManager = a.tribuneManagerProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, TribuneLeaderBoardPageFragment.class, (TribuneLeaderBoardPageFragment instance) -> {
        injectFragment(instance, new TribuneLeaderBoardPageFragmentModule().provideFragmentPresenter(new TribuneLeaderBoardPagePresenter_Factory(new GetLeaderBoard_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), new TribuneLeaderBoardItemMapper_Factory(a.tribuneManagerProvider, c.resourceRepositoryProvider), a.tribuneNavigationControllerProvider, a.alertDialogFactoryProvider, c.resourceRepositoryProvider, a.alerterHelperProvider, a.tribuneManagerProvider, new GetMiniLeaderBoard_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider), a.homeNavigationControllerProvider, new TribuneLeaderBoardSortingFactory_Factory(c.resourceRepositoryProvider), c.gsonProvider).get()));
        instance.customDialogFactory = a.customDialogFactoryProvider.get();
        instance.mainCallback = a.activity;
      });
      put(map, TribuneSpaceCouponsFragment.class, (TribuneSpaceCouponsFragment instance) -> {
        injectFragment(instance, ((TribuneSpaceCouponsPresenter) new TribuneSpaceCouponsPresenter_Factory(a.tribuneNavigationControllerProvider, c.sessionManagerProvider, a.tribuneManagerProvider).get()));
        instance.resourceRepository = c.resourceRepositoryProvider.get();
        instance.mainCallback = a.activity;
      });
    }

    @Override
    public void inject(MainActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, c.screenshotDetectionManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectPresenter((BaseMvpActivity) instance, (BasePresenter) mainPresenterProvider.get());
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
      MainDrawerFragment_MembersInjector.injectCopyBoardManager(instance, (CopyBoardManager) new CopyBoardManager_Factory(c.contextProvider).get());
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

  static final class OccupationsPickerFragmentSubcomponentFactory implements MainActivityModule_ContributesOccupationsPickerFragment.OccupationsPickerFragmentSubcomponent.Factory {
    final DaggerApplicationComponent applicationComponent;

    final MainActivitySubcomponentImpl mainActivitySubcomponent;

    OccupationsPickerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent, MainActivitySubcomponentImpl mainActivitySubcomponent) {
      this.applicationComponent = applicationComponent;
      this.mainActivitySubcomponent = mainActivitySubcomponent;
    }

    @Override
    public MainActivityModule_ContributesOccupationsPickerFragment.OccupationsPickerFragmentSubcomponent create(com.ixrora.ui.occupation.OccupationsPickerFragment arg0) {
      Preconditions.checkNotNull(arg0);
      DaggerApplicationComponent c = applicationComponent;
      MainActivitySubcomponentImpl a = mainActivitySubcomponent;
      return instance -> {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
        BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, new com.ixrora.ui.occupation.OccupationPickerPresenter_Factory(new GetOccupations_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.user.PutOccupation_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, a.alerterHelperProvider, c.resourceRepositoryProvider).get());
        BaseMvpDialogFragment_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
        com.ixrora.ui.occupation.OccupationsPickerFragment_MembersInjector.injectResourceRepository(instance, c.resourceRepositoryProvider.get());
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

  // the campaigns and announcements activities with their fragments

  /** What the campaigns or announcements activity and its fragments share: the activity's fragment manager, navigator and dialogs. */
  static class ContentActivityBindings {
    final DaggerApplicationComponent applicationComponent;

    final Provider<FragmentManager> fragmentManagerProvider;

    final Provider<Navigator> navigatorProvider;

    final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    ContentActivityBindings(DaggerApplicationComponent c, androidx.fragment.app.FragmentActivity activity) {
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
      BaseMvpActivity_MembersInjector.injectPresenter(instance, (BasePresenter) presenter);
      BaseMvpActivity_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
      BaseMvpActivity_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
      BaseMvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    }

    void injectBaseFragment(com.ixrora.ui.base.mvp.BaseMvpFragment instance, Object presenter) {
      DaggerApplicationComponent c = applicationComponent;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
      BaseMvpFragment_MembersInjector.injectPresenter(instance, (BasePresenter) presenter);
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

    final ContentActivityBindings bindings;

    final Provider<CampaignsNavigationController> navigationControllerProvider;

    CampaignsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, CampaignsActivity activity) {
      this.applicationComponent = applicationComponent;
      bindings = new ContentActivityBindings(applicationComponent, activity);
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

    final ContentActivityBindings bindings;

    final Provider<AnnouncementsNavigationController> navigationControllerProvider;

    AnnouncementsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, AnnouncementsActivity activity) {
      this.applicationComponent = applicationComponent;
      bindings = new ContentActivityBindings(applicationComponent, activity);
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
      ActivitySubcomponent.put(map, WebviewFragment.class, instance -> {
        bindings.injectBaseFragment(instance, new WebViewFragmentModule().providePresenter(new WebViewFragmentPresenter_Factory(new SupportNavigationController_Factory(bindings.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider)).get()));
        instance.analyticsWebInterface = new ManagerModule().providesAnalyticsWebInterface(c.analyticsManagerProvider.get());
      });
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

  /**
   * What an activity's subcomponent holds for the activity and for every fragment and dialog it hosts (the fragments of
   * its module and, flattened into one map, their child fragments): the activity's fragment manager, navigator and
   * dialogs, and the injection of the base classes. Each generated subclass adds the activity's own bindings.
   */
  abstract static class ActivitySubcomponent {
    final DaggerApplicationComponent applicationComponent;

    final Provider activityProvider;

    Provider<FragmentManager> fragmentManagerProvider;

    Provider<Navigator> navigatorProvider;

    Provider<AlertDialogFactory> alertDialogFactoryProvider;

    ActivitySubcomponent(DaggerApplicationComponent c, androidx.fragment.app.FragmentActivity activity) {
      applicationComponent = c;
      activityProvider = InstanceFactory.create(activity);
      fragmentManagerProvider = new ActivityModule_Companion_ProvideFragmentManagerFactory(activityProvider);
      navigatorProvider = DoubleCheck.provider(() -> {
        Navigator navigator = new Navigator(activity);
        navigator.deepLinkHandler = c.deepLinkHandlerProvider.get();
        return navigator;
      });
      alertDialogFactoryProvider = DoubleCheck.provider(new AlertDialogFactory_Factory(fragmentManagerProvider, c.resourceRepositoryProvider,
          new CopyBoardManager_Factory(c.contextProvider), c.contextProvider));
    }

    abstract void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map);

    static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type, AndroidInjector<T> injector) {
      map.put(type, () -> (AndroidInjector.Factory<T>) instance -> injector);
    }

    DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new LinkedHashMap<>(applicationComponent.mapOfClassOfAndProviderOfAndroidInjectorFactoryOf());
      putFragments(map);
      return DispatchingAndroidInjector_Factory.newInstance(map, Collections.emptyMap());
    }

    void injectActivity(com.ixrora.ui.base.BaseActivity instance, Object presenter) {
      DaggerApplicationComponent c = applicationComponent;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectScreenshotDetectionManager(instance, c.screenshotDetectionManagerProvider.get());
      if (instance instanceof com.ixrora.ui.base.mvp.BaseMvpActivity) {
        com.ixrora.ui.base.mvp.BaseMvpActivity mvp = (com.ixrora.ui.base.mvp.BaseMvpActivity) instance;
        BaseMvpActivity_MembersInjector.injectPresenter(mvp, (BasePresenter) presenter);
        BaseMvpActivity_MembersInjector.injectResourceRepo(mvp, c.resourceRepositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectAnalyticsManager(mvp, c.analyticsManagerProvider.get());
        BaseMvpActivity_MembersInjector.injectNavigator(mvp, navigatorProvider.get());
      }
    }

    void injectFragment(com.ixrora.ui.base.mvp.BaseMvpFragment instance, Object presenter) {
      DaggerApplicationComponent c = applicationComponent;
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseMvpFragment_MembersInjector.injectPresenter(instance, (BasePresenter) presenter);
      BaseMvpFragment_MembersInjector.injectResourceRepo(instance, c.resourceRepositoryProvider.get());
      BaseMvpFragment_MembersInjector.injectDialogFactory(instance, alertDialogFactoryProvider.get());
      BaseMvpFragment_MembersInjector.injectAnalyticsManager(instance, c.analyticsManagerProvider.get());
    }

    void injectDialogFragment(com.ixrora.ui.base.mvp.BaseMvpDialogFragment instance, Object presenter) {
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, (BasePresenter) presenter);
      BaseMvpDialogFragment_MembersInjector.injectResourceRepo(instance, applicationComponent.resourceRepositoryProvider.get());
    }
  }

  // the other activities of ActivityBindingModule

  static final class DepositWebActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesDepositWebActivity.DepositWebActivitySubcomponent {
    final DepositWebActivity activity;

    DepositWebActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, DepositWebActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    }

    @Override
    public void inject(DepositWebActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      DepositWebActivitySubcomponentImpl a = this;
      injectActivity(instance, DepositWebPresenter_Factory.create().get());
    }
  }

  static final class JaldaRixActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesJaldaRixActivity.JaldaRixActivitySubcomponent {
    final Provider<CustomDialogFactory> customDialogFactoryProvider;

    final Provider<AlerterHelper> alerterHelperProvider;

    final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider;

    final Provider<JaldaRixPlayHelper> jaldaRixPlayHelperProvider;

    final Provider<ScratchCardManager> scratchCardManagerProvider;

    final Provider<JaldaRixNavigationController> jaldaRixNavigationControllerProvider;

    final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    final Provider<CopyBoardManager> copyBoardManagerProvider;

    final JaldaRixActivity activity;

    JaldaRixActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, JaldaRixActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      JaldaRixActivitySubcomponentImpl a = this;
      customDialogFactoryProvider = (Provider) DoubleCheck.provider(new CustomDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      bottomSheetDialogBuilderFactoryProvider = (Provider) DoubleCheck.provider(new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider));
      jaldaRixPlayHelperProvider = (Provider) DoubleCheck.provider(new JaldaRixPlayHelper_Factory(a.activityProvider, new GetLatestJaldaRixUserAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new SetUserJaldaRixDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, a.alerterHelperProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.bottomSheetDialogBuilderFactoryProvider, a.navigatorProvider, c.getAutoLoginProvider));
      scratchCardManagerProvider = (Provider) DoubleCheck.provider(ScratchCardManager_Factory.create());
      jaldaRixNavigationControllerProvider = (Provider) DoubleCheck.provider(new JaldaRixNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.scratchCardManagerProvider));
      progressDialogFactoryProvider = (Provider) DoubleCheck.provider(new ProgressDialogFactory_Factory(a.activityProvider));
      copyBoardManagerProvider = (Provider) DoubleCheck.provider(new CopyBoardManager_Factory(c.contextProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      JaldaRixActivitySubcomponentImpl a = this;
        put(map, RafflePermissionFragment.class, (RafflePermissionFragment instance) -> {
          injectFragment(instance, ((RafflePermissionPresenter) new RafflePermissionPresenter_Factory(new PutContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new CommercialAgreement_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, c.analyticsManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, QuavoZoHelpFragment.class, (QuavoZoHelpFragment instance) -> {
          injectFragment(instance, ((QuavoZoHelpPresenter) new QuavoZoHelpPresenter_Factory(c.resourceRepositoryProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, RaffleMyCouponDetailFragment.class, (RaffleMyCouponDetailFragment instance) -> {
          injectFragment(instance, new RaffleMyCouponDetailPresenter_Factory(c.resourceRepositoryProvider, new GetRaffleCouponDetail_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new RaffleCouponsMapper_Factory(c.resourceRepositoryProvider), c.analyticsManagerProvider).get());
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.sessionManager = c.sessionManagerProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, QuavoZoListFragment.class, (QuavoZoListFragment instance) -> {
          injectFragment(instance, ((QuavoZoListPresenter) new QuavoZoListPresenter_Factory(new SetUserJaldaRixDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new GetLatestJaldaRixUserAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new GetQuavoZoDraws_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), new PlayQuavoZoScratch_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), new GetRaffleAgreement_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new QuavoZoMapper_Factory(c.resourceRepositoryProvider), c.sessionManagerProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, a.progressDialogFactoryProvider, c.analyticsManagerProvider, a.customDialogFactoryProvider, a.alerterHelperProvider, c.resourceRepositoryProvider).get()));
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
          instance.sessionManager = c.sessionManagerProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, RaffleHomeFragment.class, (RaffleHomeFragment instance) -> {
          injectFragment(instance, new RaffleHomePresenter_Factory(c.sessionManagerProvider, a.navigatorProvider, new GetRaffleContactPermission_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider)).get());
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, QuavoZoHomeFragment.class, (QuavoZoHomeFragment instance) -> {
          injectFragment(instance, ((QuavoZoHomePresenter) QuavoZoHomePresenter_Factory.create().get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, RaffleMyTicketsFragment.class, (RaffleMyTicketsFragment instance) -> {
          injectFragment(instance, new RaffleMyTicketsPresenter_Factory(c.sessionManagerProvider, a.navigatorProvider).get());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, QuavoZoDetailFragment.class, (QuavoZoDetailFragment instance) -> {
          injectFragment(instance, ((QuavoZoDetailPresenter) new QuavoZoDetailPresenter_Factory(new GetQuavoZoScratch_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), QuavoZoDetailMapper_Factory.create(), c.sessionManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.sessionManager = c.sessionManagerProvider.get();
          instance.copyBoardManager = a.copyBoardManagerProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, QuavoZoCardsFragment.class, (QuavoZoCardsFragment instance) -> {
          injectFragment(instance, ((QuavoZoCardsPresenter) new QuavoZoCardsPresenter_Factory(new SetUserJaldaRixDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new GetLatestJaldaRixUserAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new GetAutoLogin_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new GetQuavoZoCoupons_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), new GetRaffleAgreement_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new QuavoZoMapper_Factory(c.resourceRepositoryProvider), c.sessionManagerProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, a.progressDialogFactoryProvider, c.analyticsManagerProvider, a.alerterHelperProvider, a.customDialogFactoryProvider, c.resourceRepositoryProvider, new MakeQuavoZoScratch_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), a.scratchCardManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
          instance.sessionManager = c.sessionManagerProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, JaldaRixPlayFragment.class, (JaldaRixPlayFragment instance) -> {
          injectFragment(instance, ((JaldaRixPlayPresenter) new JaldaRixPlayPresenter_Factory(c.sessionManagerProvider, c.resourceRepositoryProvider, c.gsonProvider, a.alertDialogFactoryProvider, new ValidateToken_Factory(c.jaldaRixRepositoryProvider, c.postExecutionThreadProvider), new RefreshToken_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), c.tokenProvider, new GetTokenUseCase_Factory(c.jaldaRixRepositoryProvider, c.postExecutionThreadProvider)).get()));
          instance.sessionManager = c.sessionManagerProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, RaffleMyTicketsPageFragment.class, (RaffleMyTicketsPageFragment instance) -> {
          injectFragment(instance, ((RaffleMyTicketsPagePresenter) new RaffleMyTicketsPagePresenter_Factory(new GetRaffleCoupons_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new RaffleCouponsMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, WebviewFragment.class, (WebviewFragment instance) -> {
          injectFragment(instance, new WebViewFragmentModule().providePresenter(new WebViewFragmentPresenter_Factory(new SupportNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider)).get()));
          instance.analyticsWebInterface = new ManagerModule().providesAnalyticsWebInterface(c.analyticsManagerProvider.get());
        });
        put(map, RaffleResultsFragment.class, (RaffleResultsFragment instance) -> {
          injectFragment(instance, ((RaffleResultsPresenter) new RaffleResultsPresenter_Factory(new GetRaffleResult_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, c.analyticsManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, RaffleDetailFragment.class, (RaffleDetailFragment instance) -> {
          injectFragment(instance, new RaffleDetailPresenter_Factory(new GetRaffleDetail_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new GetRaffleUserTicketCount_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new GetRafflePlayCoupon_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, c.resourceRepositoryProvider, a.progressDialogFactoryProvider, a.navigatorProvider, RaffleDetailMapper_Factory.create()).get());
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.sessionManager = c.sessionManagerProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
          instance.screenshotDetectionManager = c.screenshotDetectionManagerProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, QuavoZoResultsFragment.class, (QuavoZoResultsFragment instance) -> {
          injectFragment(instance, ((QuavoZoResultsPresenter) new QuavoZoResultsPresenter_Factory(c.sessionManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.sessionManager = c.sessionManagerProvider.get();
          instance.scratchCardManager = a.scratchCardManagerProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, com.ixrora.ui.jaldaRix.games.JaldaRixHowToDialogFragment.class, (com.ixrora.ui.jaldaRix.games.JaldaRixHowToDialogFragment instance) -> {
          DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, a.dispatchingAndroidInjectorOfObject());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, JaldaRixListFragment.class, (JaldaRixListFragment instance) -> {
          injectFragment(instance, ((JaldaRixListPresenter) new JaldaRixListPresenter_Factory(new GetLatestJaldaRixAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), new BingoNextGameInfo_Factory(c.jaldaRixRepositoryProvider, c.postExecutionThreadProvider), new FastBingoNextGameInfo_Factory(c.jaldaRixRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, a.alerterHelperProvider, c.resourceRepositoryProvider, c.gsonProvider, new JaldaRixMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, RaffleListFragment.class, (RaffleListFragment instance) -> {
          injectFragment(instance, ((RaffleListPresenter) new RaffleListPresenter_Factory(new GetRaffleAgreement_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new GetRaffleList_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new GetRaffleUserTicketCount_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), new GetRafflePlayCoupon_Factory(c.raffleRepositoryProvider, c.postExecutionThreadProvider), RaffleListMapper_Factory.create(), c.sessionManagerProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, a.progressDialogFactoryProvider, c.analyticsManagerProvider, a.customDialogFactoryProvider, c.resourceRepositoryProvider, new JaldaRixNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.scratchCardManagerProvider)).get()));
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, JaldaRixHelpListFragment.class, (JaldaRixHelpListFragment instance) -> {
          injectFragment(instance, ((JaldaRixHelpListPresenter) new JaldaRixHelpListPresenter_Factory(a.navigatorProvider, c.resourceRepositoryProvider, c.gsonProvider, new JaldaRixMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, JaldaRixHelpFragment.class, (JaldaRixHelpFragment instance) -> {
          injectFragment(instance, ((JaldaRixHelpPresenter) new JaldaRixHelpPresenter_Factory(c.resourceRepositoryProvider, c.gsonProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.pageCallback = a.activity;
          instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
          instance.jaldaRixNavigationController = a.jaldaRixNavigationControllerProvider.get();
        });
        put(map, QuavoZoScratchFragment.class, (QuavoZoScratchFragment instance) -> {
          injectFragment(instance, ((QuavoZoScratchPresenter) new QuavoZoScratchPresenter_Factory(QuavoZoScratchMapper_Factory.create(), c.sessionManagerProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, new MakeQuavoZoScratch_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), new GetQuavoZoScratch_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.navigatorProvider, new PlayQuavoZoScratch_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider), a.progressDialogFactoryProvider, new GetQuavoZoDraws_Factory(c.quavoZoRepositoryProvider, c.postExecutionThreadProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
          instance.copyBoardManager = a.copyBoardManagerProvider.get();
          instance.sessionManager = c.sessionManagerProvider.get();
        });
    }

    @Override
    public void inject(JaldaRixActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      JaldaRixActivitySubcomponentImpl a = this;
      injectActivity(instance, ((JaldaRixPresenter) new JaldaRixPresenter_Factory(c.resourceRepositoryProvider, c.gsonProvider, c.sessionManagerProvider, new JaldaRixMapper_Factory(c.resourceRepositoryProvider), a.jaldaRixPlayHelperProvider).get()));
      instance.navigationController = a.jaldaRixNavigationControllerProvider.get();
      instance.resourceRepository = c.resourceRepositoryProvider.get();
      instance.sessionManager = c.sessionManagerProvider.get();
      instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
      instance.jaldaRixPlayHelper = a.jaldaRixPlayHelperProvider.get();
    }
  }

  static final class LeagueActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesLeagueActivity.LeagueActivitySubcomponent {
    final Provider<LeagueManager> leagueManagerProvider;

    final Provider<TeamManager> teamManagerProvider;

    final Provider<TabItemFactory> tabItemFactoryProvider;

    final LeagueActivity activity;

    LeagueActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, LeagueActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      LeagueActivitySubcomponentImpl a = this;
      leagueManagerProvider = (Provider) DoubleCheck.provider(LeagueManager_Factory.create());
      teamManagerProvider = (Provider) DoubleCheck.provider(TeamManager_Factory.create());
      tabItemFactoryProvider = (Provider) DoubleCheck.provider(new TabItemFactory_Factory(c.resourceRepositoryProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      LeagueActivitySubcomponentImpl a = this;
        put(map, BroadageFragment.class, (BroadageFragment instance) -> {
          injectFragment(instance, ((BroadagePresenter) new BroadagePresenter_Factory(a.leagueManagerProvider, a.teamManagerProvider).get()));
          instance.leagueManager = a.leagueManagerProvider.get();
          instance.teamManager = a.teamManagerProvider.get();
        });
        put(map, BroadageItemFragment.class, (BroadageItemFragment instance) -> {
          injectFragment(instance, new BroadageItemFragmentModule().providePresenter(((BroadageItemPresenter) new BroadageItemPresenter_Factory(c.resourceRepositoryProvider).get())));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, LeagueCardFragment.class, (LeagueCardFragment instance) -> {
          injectFragment(instance, ((LeagueCardPresenter) new LeagueCardPresenter_Factory(new GetLeague_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), a.tabItemFactoryProvider, LeagueMapper_Factory.create(), a.leagueManagerProvider).get()));
          instance.leagueManager = a.leagueManagerProvider.get();
        });
        put(map, LeagueTableFragment.class, (LeagueTableFragment instance) -> {
          injectFragment(instance, new LeagueTableFragmentModule().providePresenter(new LeagueTablePresenter_Factory(a.leagueManagerProvider, new LeagueTableMapper_Factory(c.resourceRepositoryProvider), c.resourceRepositoryProvider).get()));
        });
        put(map, LeagueFixtureFragment.class, (LeagueFixtureFragment instance) -> {
          injectFragment(instance, new LeagueFixtureFragmentModule().providePresenter(new LeagueFixturePresenter_Factory(new GetLeagueFixture_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), WeeklyFixtureMapper_Factory.create(), a.leagueManagerProvider, c.resourceRepositoryProvider).get()));
        });
        put(map, FormStatusFragment.class, (FormStatusFragment instance) -> {
          injectFragment(instance, ((FormStatusPresenter) new FormStatusPresenter_Factory(a.leagueManagerProvider, new FormStatusMapper_Factory(c.resourceRepositoryProvider), c.resourceRepositoryProvider).get()));
        });
    }

    @Override
    public void inject(LeagueActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      LeagueActivitySubcomponentImpl a = this;
      injectActivity(instance, new LeaguePresenter_Factory(new GetLeague_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), a.leagueManagerProvider, a.alertDialogFactoryProvider, c.analyticsManagerProvider).get());
    }
  }

  static final class LoginActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesLoginActivity.LoginActivitySubcomponent {
    final Provider<AlerterHelper> alerterHelperProvider;

    final LoginActivity activity;

    LoginActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, LoginActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      LoginActivitySubcomponentImpl a = this;
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    }

    @Override
    public void inject(LoginActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      LoginActivitySubcomponentImpl a = this;
      injectActivity(instance, new LoginPresenter_Factory(c.sessionManagerProvider, () -> new GetLogin(c.loginRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.getAutoLoginProvider, () -> new CancelStatusChangeWithLogin(c.loginRepositoryProvider.get(), c.postExecutionThreadProvider.get()), c.localStorageProvider, new FingerprintHandler_Factory(c.contextProvider), a.navigatorProvider, a.alerterHelperProvider, a.alertDialogFactoryProvider, c.connectivityHelperProvider, c.analyticsManagerProvider, c.remoteMessageTokenManagerProvider, c.resourceRepositoryProvider, c.cmsConfigDataRepositoryProvider, c.firebaseCrashlyticsProvider, new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider)).get());
    }
  }

  static final class DefMVVMActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesMVVMAct.DefMVVMActivitySubcomponent {
    final Provider<ScratchCardManager> scratchCardManagerProvider;

    final Provider<JaldaRixNavigationController> jaldaRixNavigationControllerProvider;

    final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

    final Provider<HomeNavigationController> homeNavigationControllerProvider;

    final Provider<TabNavigationController> tabNavigationControllerProvider;

    final Provider<AlerterHelper> alerterHelperProvider;

    final Provider<GameListMapper> gameListMapperProvider;

    final DefMVVMActivity activity;

    DefMVVMActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, DefMVVMActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      DefMVVMActivitySubcomponentImpl a = this;
      scratchCardManagerProvider = (Provider) DoubleCheck.provider(ScratchCardManager_Factory.create());
      jaldaRixNavigationControllerProvider = (Provider) DoubleCheck.provider(new JaldaRixNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.scratchCardManagerProvider));
      fragmentNavigationControllerProvider = (Provider) DoubleCheck.provider(() -> a.jaldaRixNavigationControllerProvider.get());
      homeNavigationControllerProvider = (Provider) DoubleCheck.provider(new HomeNavigationController_Factory(a.fragmentNavigationControllerProvider));
      tabNavigationControllerProvider = (Provider) DoubleCheck.provider(() -> SelvoVexActivityModule.Companion.provideTabNavigationController(new SelvoVexActivity(), c.deepLinkHandlerProvider.get()));
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      gameListMapperProvider = (Provider) DoubleCheck.provider(new GameListMapper_Factory(c.gameListManagerProvider, c.resourceRepositoryProvider, c.betManagerProvider, c.cmsConfigDataRepositoryProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      DefMVVMActivitySubcomponentImpl a = this;
      put(map, com.ixrora.ui.internal.def.DefMvvmFragment.class, (com.ixrora.ui.internal.def.DefMvvmFragment instance) -> {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        instance.viewModelFactory = a.activity.viewModelFactory;
        instance.analyticsManager = c.analyticsManagerProvider.get();
        instance.resourceRepo = c.resourceRepositoryProvider.get();
      });
    }

    @Override
    public void inject(DefMVVMActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      DefMVVMActivitySubcomponentImpl a = this;
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      instance.viewModelFactory = new IxroraViewModelFactory_Factory(() -> Map.of(com.ixrora.ui.internal.def.DefMVVMViewModel.class, (Provider) new com.ixrora.ui.internal.def.DefMVVMViewModel_Factory(c.sessionManagerProvider), com.ixrora.ui.internal.def.DefMvvmFViewModel.class, (Provider) new com.ixrora.ui.internal.def.DefMvvmFViewModel_Factory(c.sessionManagerProvider), MemberReferenceViewModel.class, (Provider) new MemberReferenceViewModel_Factory(new MemberReferenceMapper_Factory(c.resourceRepositoryProvider), () -> new GetBringYourFriendInfo(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), () -> new GetBringYourFriendAmount(c.userRepositoryProvider.get(), CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), new GetReferredFriends_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), c.sessionManagerProvider), LoginReferenceViewModel.class, (Provider) new LoginReferenceViewModel_Factory(a.navigatorProvider, new GetReferenceCampaignAgreement_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetReferenceCampaignConditions_Factory(c.cmsRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new LoginMemberReference_Factory(c.userRepositoryProvider, () -> CoroutinesModule_ProvidesIoDispatcherFactory.create().get()), a.homeNavigationControllerProvider, a.tabNavigationControllerProvider, c.sessionManagerProvider), ThrowbackCouponViewModel.class, (Provider) new ThrowbackCouponViewModel_Factory(new GetThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), new GetTodayThrowbackCouponUseCase_Factory(c.throwbackCouponRepositoryProvider, CoroutinesModule_ProvidesIoDispatcherFactory.create()), ThrowbackCouponMapper_Factory.create()), EuroCupWebViewViewModel.class, (Provider) new EuroCupWebViewViewModel_Factory(new GetSelectionEvents_Factory(c.bulletinRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.gameListMapperProvider, c.betManagerProvider, c.resourceRepositoryProvider, new BetMapper_Factory(c.resourceRepositoryProvider, c.sessionManagerProvider)))).get();
    }
  }

  static final class AccountActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesMyAccountActivity.AccountActivitySubcomponent {
    final Provider<ConfirmDialogFactory> confirmDialogFactoryProvider;

    final Provider<ScratchCardManager> scratchCardManagerProvider;

    final Provider<JaldaRixNavigationController> jaldaRixNavigationControllerProvider;

    final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

    final Provider<AccountNavigationController> accountNavigationControllerProvider;

    final AccountActivity activity;

    AccountActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, AccountActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      AccountActivitySubcomponentImpl a = this;
      confirmDialogFactoryProvider = (Provider) DoubleCheck.provider(new ConfirmDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      scratchCardManagerProvider = (Provider) DoubleCheck.provider(ScratchCardManager_Factory.create());
      jaldaRixNavigationControllerProvider = (Provider) DoubleCheck.provider(new JaldaRixNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.scratchCardManagerProvider));
      fragmentNavigationControllerProvider = (Provider) DoubleCheck.provider(() -> a.jaldaRixNavigationControllerProvider.get());
      accountNavigationControllerProvider = (Provider) DoubleCheck.provider(new AccountNavigationController_Factory(a.fragmentManagerProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      AccountActivitySubcomponentImpl a = this;
        put(map, WalletFragment.class, (WalletFragment instance) -> {
          injectFragment(instance, new WalletFragmentModule_Companion_ProvidePresenterFactory(new WalletPresenter_Factory(new GetBalanceHistory_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetCouponData_Factory(c.couponsRepositoryProvider, c.postExecutionThreadProvider), new GetCouponDataWithCouponID_Factory(c.couponsRepositoryProvider, c.postExecutionThreadProvider), new GetSelbeToData_Factory(c.poolsRepositoryProvider, c.postExecutionThreadProvider), new WithDrawInfo_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider))).get());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        });
        put(map, EditAccountFragment.class, (EditAccountFragment instance) -> {
          injectFragment(instance, new EditAccountFragmentModule().providePresenter(new EditAccountPresenter_Factory(new AddBankAccount_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new UpdateBankAccount_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetBankAccounts_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetBankInfo_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider, new AccountNavigationController_Factory(a.fragmentManagerProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, TransactionsFragment.class, (TransactionsFragment instance) -> {
          injectFragment(instance, TransactionsFragmentModule.Companion.providePresenter(new TransactionsPresenter_Factory(new AccountNavigationController_Factory(a.fragmentManagerProvider), new GetBankAccounts_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetTransactions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new DeleteBankAccount_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new PutCancelWithdraw_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, a.confirmDialogFactoryProvider, c.resourceRepositoryProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, CalendarFragment.class, (CalendarFragment instance) -> {
          injectDialogFragment(instance, new CalendarPresenter());
        });
        put(map, com.ixrora.ui.user.account.addaccount.ininalhelperdialog.IninalHelperDialogFragment.class, (com.ixrora.ui.user.account.addaccount.ininalhelperdialog.IninalHelperDialogFragment instance) -> {
          DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, AddAccountFragment.class, (AddAccountFragment instance) -> {
          injectFragment(instance, new AddAccountFragmentModule().providePresenter(new AddAccountPresenter_Factory(new AddBankAccount_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetBankAccounts_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetBankInfo_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetUserNationalId_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider, new AccountNavigationController_Factory(a.fragmentManagerProvider), new BankAccountMapper_Factory(c.resourceRepositoryProvider), c.analyticsManagerProvider, c.sessionManagerProvider, new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, WithDrawFragment.class, (WithDrawFragment instance) -> {
          injectFragment(instance, new WithDrawFragmentModule().providePresenter(new WithDrawPresenter_Factory(new WithDraw_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new WithDrawV2_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new GetBankAccounts_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, a.confirmDialogFactoryProvider, c.resourceRepositoryProvider, a.navigatorProvider, new AccountNavigationController_Factory(a.fragmentManagerProvider), c.sessionManagerProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider).get()));
          instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        });
        put(map, AccountHomeFragment.class, (AccountHomeFragment instance) -> {
          injectFragment(instance, new AccountHomeFragmentModule_ProvidePresenterFactory(new AccountHomeFragmentModule(), new AccountHomePresenter_Factory(new AccountNavigationController_Factory(a.fragmentManagerProvider), c.analyticsManagerProvider)).get());
        });
        put(map, DepositFragment.class, (DepositFragment instance) -> {
          injectFragment(instance, new DepositPresenter_Factory(c.resourceRepositoryProvider).get());
        });
        put(map, BilyonCardFragment.class, (BilyonCardFragment instance) -> {
          injectFragment(instance, BilyonCardFragmentModule.Companion.providePresenter(new BilyonCardPresenter_Factory(a.fragmentNavigationControllerProvider, a.navigatorProvider, a.alertDialogFactoryProvider, new DoLoadBilyonCard_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider).get()));
        });
    }

    @Override
    public void inject(AccountActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      AccountActivitySubcomponentImpl a = this;
      injectActivity(instance, AccountActivityPresenter_Factory.create().get());
      instance.navigationController = a.accountNavigationControllerProvider.get();
    }
  }

  static final class PasswordActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesPasswordActivity.PasswordActivitySubcomponent {
    final Provider<ScratchCardManager> scratchCardManagerProvider;

    final Provider<JaldaRixNavigationController> jaldaRixNavigationControllerProvider;

    final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

    final Provider<AlerterHelper> alerterHelperProvider;

    final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider;

    final PasswordActivity activity;

    PasswordActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, PasswordActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      PasswordActivitySubcomponentImpl a = this;
      scratchCardManagerProvider = (Provider) DoubleCheck.provider(ScratchCardManager_Factory.create());
      jaldaRixNavigationControllerProvider = (Provider) DoubleCheck.provider(new JaldaRixNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.scratchCardManagerProvider));
      fragmentNavigationControllerProvider = (Provider) DoubleCheck.provider(new com.ixrora.ui.user.password.PasswordActivityModule_ProvideFragmentNavigationControllerFactory(a.fragmentManagerProvider));
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      bottomSheetDialogBuilderFactoryProvider = (Provider) DoubleCheck.provider(new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      PasswordActivitySubcomponentImpl a = this;
        put(map, ForgetOtpFragment.class, (ForgetOtpFragment instance) -> {
          injectFragment(instance, ForgetOtpFragmentModule.Companion.providePasswordOtpPresenter(new ForgetOtpPresenter_Factory(a.alertDialogFactoryProvider, new GetForgetPasswordSms_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new ForgetPasswordVerifyOtpUseCase_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, c.remoteMessageTokenManagerProvider, new GetAutoLogin_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, new FingerprintHandler_Factory(c.contextProvider), c.localStorageProvider, c.analyticsManagerProvider, c.firebaseCrashlyticsProvider, c.resourceRepositoryProvider, a.fragmentNavigationControllerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, ForgetPasswordFragment.class, (ForgetPasswordFragment instance) -> {
          injectFragment(instance, ForgetPasswordFragmentModule.Companion.provideCreatePasswordPresenter(new ForgetPasswordPresenter_Factory(a.alerterHelperProvider, a.alertDialogFactoryProvider, c.connectivityHelperProvider, a.navigatorProvider, new GetCaptcha_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new GetForgetPasswordEmail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new ForgotPassCheck_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new CancelStatusChange_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, c.resourceRepositoryProvider, new PasswordFragmentNavigationController_Factory(a.fragmentManagerProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.bottomSheetDialogBuilderFactory = a.bottomSheetDialogBuilderFactoryProvider.get();
        });
        put(map, OtpDialogFragment.class, (OtpDialogFragment instance) -> {
          injectDialogFragment(instance, new OtpDialogFragmentModule().providePresenter(new OtpDialogPresenter_Factory(a.alertDialogFactoryProvider, new RequestOTP_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new RequestOtpForExCusIdUseCase_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, new UpdatePhone_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new VerifyOtpForExCusIdUseCase_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.fragmentNavigationControllerProvider, c.analyticsManagerProvider, c.sessionManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.analyticsManager = c.analyticsManagerProvider.get();
        });
        put(map, PhoneVerifyDialogFragment.class, (PhoneVerifyDialogFragment instance) -> {
          injectDialogFragment(instance, new PhoneVerifyDialogFragmentModule().providePresenter(new PhoneVerifyDialogPresenter_Factory(a.alertDialogFactoryProvider, new RequestOTP_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new RequestOtpForExCusIdUseCase_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, c.sessionManagerProvider, c.analyticsManagerProvider, new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, ForgetPasswordCheckDialogFragment.class, (ForgetPasswordCheckDialogFragment instance) -> {
          DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, DatePickerFragment.class, (DatePickerFragment instance) -> {
          injectDialogFragment(instance, new DatePickerPresenter());
        });
        put(map, ForgetPasswordNewPassFragment.class, (ForgetPasswordNewPassFragment instance) -> {
          injectFragment(instance, ForgetPasswordNewPassFragmentModule.Companion.provideCreatePasswordPresenter(new ForgetPasswordNewPassPresenter_Factory(a.alerterHelperProvider, a.alertDialogFactoryProvider, c.connectivityHelperProvider, a.navigatorProvider, c.localStorageProvider, c.analyticsManagerProvider, new ForgetPasswordChangeViaEmail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new ForgetPasswordEmailCodeCheck_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, new ForgetPasswordChanceV2UseCase_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
    }

    @Override
    public void inject(PasswordActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      PasswordActivitySubcomponentImpl a = this;
      injectActivity(instance, new PasswordPresenter());
      instance.resourceRepository = c.resourceRepositoryProvider.get();
    }
  }

  static final class ProfileActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesProfileActivity.ProfileActivitySubcomponent {
    final Provider<ScratchCardManager> scratchCardManagerProvider;

    final Provider<JaldaRixNavigationController> jaldaRixNavigationControllerProvider;

    final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

    final Provider<ProfileManager> profileManagerProvider;

    final Provider<CustomDialogFactory> customDialogFactoryProvider;

    final Provider<AlerterHelper> alerterHelperProvider;

    final Provider<CopyBoardManager> copyBoardManagerProvider;

    final Provider<ProfileNavigationController> profileNavigationControllerProvider;

    final ProfileActivity activity;

    ProfileActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, ProfileActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      ProfileActivitySubcomponentImpl a = this;
      scratchCardManagerProvider = (Provider) DoubleCheck.provider(ScratchCardManager_Factory.create());
      jaldaRixNavigationControllerProvider = (Provider) DoubleCheck.provider(new JaldaRixNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.scratchCardManagerProvider));
      fragmentNavigationControllerProvider = (Provider) DoubleCheck.provider(new com.ixrora.ui.user.profile.ProfileActivityModule_ProvideFragmentNavigationControllerFactory(a.fragmentManagerProvider));
      profileManagerProvider = (Provider) DoubleCheck.provider(ProfileManager_Factory.create());
      customDialogFactoryProvider = (Provider) DoubleCheck.provider(new CustomDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      copyBoardManagerProvider = (Provider) DoubleCheck.provider(new CopyBoardManager_Factory(c.contextProvider));
      profileNavigationControllerProvider = (Provider) DoubleCheck.provider(new ProfileNavigationController_Factory(a.fragmentManagerProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      ProfileActivitySubcomponentImpl a = this;
        put(map, GiftInfoFragment.class, (GiftInfoFragment instance) -> {
          injectFragment(instance, new GiftInfoFragmentModule_ProvidePresenterFactory(new GiftInfoPresenter_Factory(a.fragmentNavigationControllerProvider, () -> new GetUserSettings(c.userRepositoryProvider.get(), c.postExecutionThreadProvider.get()), () -> new UpdateUserGitfInfo(c.userRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GiftInfoMapper_Factory(c.resourceRepositoryProvider), a.profileManagerProvider, a.alertDialogFactoryProvider, a.customDialogFactoryProvider, a.navigatorProvider, new GetLatestGiftInfoAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider)).get());
        });
        put(map, ProfileMenuFragment.class, (ProfileMenuFragment instance) -> {
          injectFragment(instance, ProfileMenuFragmentModule.Companion.providePresenter(new ProfileMenuPresenter_Factory(new ProfileNavigationController_Factory(a.fragmentManagerProvider), a.navigatorProvider, c.sessionManagerProvider).get()));
        });
        put(map, GsmUpdateFragment.class, (GsmUpdateFragment instance) -> {
          injectFragment(instance, GsmUpdateFragmentModule.Companion.providePresenter(new GsmUpdatePresenter_Factory(new ProfileNavigationController_Factory(a.fragmentManagerProvider), a.profileManagerProvider, new RequestOTP_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider, new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider)).get()));
        });
        put(map, PersonalInfoFragment.class, (PersonalInfoFragment instance) -> {
          injectFragment(instance, PersonalInfoFragmentModule.Companion.providePresenter(new PersonalInfoPresenter_Factory(a.fragmentNavigationControllerProvider, a.alerterHelperProvider, a.alertDialogFactoryProvider, c.resourceRepositoryProvider, a.profileManagerProvider, a.navigatorProvider, new GetLatestPersonalInfoAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), a.customDialogFactoryProvider, () -> new UpdateUserMemberInfo(c.userRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new PersonalInfoMapper_Factory(c.resourceRepositoryProvider), c.sessionManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.copyBoardManager = a.copyBoardManagerProvider.get();
        });
        put(map, TribuneUsernameFragment.class, (TribuneUsernameFragment instance) -> {
          injectFragment(instance, TribuneUsernameFragmentModule.Companion.providePresenter(new TribuneUsernamePresenter_Factory(a.fragmentNavigationControllerProvider, a.alerterHelperProvider, a.profileManagerProvider).get()));
        });
        put(map, EmailUpdateFragment.class, (EmailUpdateFragment instance) -> {
          injectFragment(instance, EmailUpdateFragmentModule.Companion.providePresenter(new EmailUpdatePresenter_Factory(new ProfileNavigationController_Factory(a.fragmentManagerProvider), a.alerterHelperProvider, new UpdateEmail_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new SendEmailCode_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, c.resourceRepositoryProvider, c.sessionManagerProvider, a.profileManagerProvider).get()));
        });
        put(map, GsmOtpFragment.class, (GsmOtpFragment instance) -> {
          injectFragment(instance, new GsmOtpFragmentModule_ProvidePresenterFactory(new GsmOtpFragmentModule(), new GsmOtpPresenter_Factory(a.fragmentNavigationControllerProvider, new RequestOTP_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new UpdatePhone_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.profileManagerProvider, a.alertDialogFactoryProvider, c.resourceRepositoryProvider, a.navigatorProvider)).get());
        });
        put(map, com.ixrora.ui.occupation.OccupationsPickerFragment.class, (com.ixrora.ui.occupation.OccupationsPickerFragment instance) -> {
          injectDialogFragment(instance, new com.ixrora.ui.occupation.OccupationPickerPresenter_Factory(new GetOccupations_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.user.PutOccupation_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, a.alerterHelperProvider, c.resourceRepositoryProvider).get());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
    }

    @Override
    public void inject(ProfileActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      ProfileActivitySubcomponentImpl a = this;
      injectActivity(instance, new ProfileActivityPresenter(new GetUserInformation(c.userRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new PutUserInformation(c.userRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetTeamAndCities_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider).get(), new GetOccupations_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider).get(), a.profileManagerProvider.get(), a.alerterHelperProvider.get(), a.alertDialogFactoryProvider.get(), a.navigatorProvider.get(), c.resourceRepositoryProvider.get(), a.profileNavigationControllerProvider.get()));
      instance.navigationController = a.profileNavigationControllerProvider.get();
    }
  }

  static final class RegisterActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesRegisterActivity.RegisterActivitySubcomponent {
    final Provider<AlerterHelper> alerterHelperProvider;

    final Provider<CustomDialogFactory> customDialogFactoryProvider;

    final Provider<ScratchCardManager> scratchCardManagerProvider;

    final Provider<JaldaRixNavigationController> jaldaRixNavigationControllerProvider;

    final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

    final Provider<RegisterSession> registerSessionProvider = (Provider) DoubleCheck.provider(com.ixrora.ui.register.RegisterActivityModule_ProvideSessionFactory.create());

    final RegisterActivity activity;

    RegisterActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, RegisterActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      RegisterActivitySubcomponentImpl a = this;
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      customDialogFactoryProvider = (Provider) DoubleCheck.provider(new CustomDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      scratchCardManagerProvider = (Provider) DoubleCheck.provider(ScratchCardManager_Factory.create());
      jaldaRixNavigationControllerProvider = (Provider) DoubleCheck.provider(new JaldaRixNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, a.scratchCardManagerProvider));
      fragmentNavigationControllerProvider = (Provider) DoubleCheck.provider(new com.ixrora.ui.register.RegisterActivityModule_ProvideFragmentNavigationControllerFactory(a.fragmentManagerProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      RegisterActivitySubcomponentImpl a = this;
        put(map, RegisterFormFragment.class, (RegisterFormFragment instance) -> {
          injectFragment(instance, new RegisterFormPresenter_Factory(a.registerSessionProvider, new GetVerification_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new GetKvkk_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new GetOccupations_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.alertDialogFactoryProvider, a.customDialogFactoryProvider, c.connectivityHelperProvider, a.fragmentNavigationControllerProvider, new GetTerms_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, new CommercialAgreement_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new BottomSheetDialogBuilderFactory_Factory(a.activityProvider, a.fragmentManagerProvider)).get());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, CountryPickerFragment.class, (CountryPickerFragment instance) -> {
          injectDialogFragment(instance, new CountryPickerPresenter());
        });
        put(map, RegisterOtpFragment.class, (RegisterOtpFragment instance) -> {
          injectFragment(instance, new RegisterOtpPresenter_Factory(c.sessionManagerProvider, a.registerSessionProvider, new GetRegister_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new GetVerification_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, new GetAutoLogin_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), a.alerterHelperProvider, a.alertDialogFactoryProvider, c.connectivityHelperProvider, a.fragmentNavigationControllerProvider, c.analyticsManagerProvider, c.remoteMessageTokenManagerProvider, c.resourceRepositoryProvider).get());
        });
        put(map, DatePickerFragment.class, (DatePickerFragment instance) -> {
          injectDialogFragment(instance, new DatePickerPresenter());
        });
        put(map, com.ixrora.ui.occupation.OccupationsPickerFragment.class, (com.ixrora.ui.occupation.OccupationsPickerFragment instance) -> {
          injectDialogFragment(instance, new com.ixrora.ui.occupation.OccupationPickerPresenter_Factory(new GetOccupations_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.user.PutOccupation_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, a.alerterHelperProvider, c.resourceRepositoryProvider).get());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
    }

    @Override
    public void inject(RegisterActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      RegisterActivitySubcomponentImpl a = this;
      injectActivity(instance, new RegisterPresenter());
    }
  }

  static final class SelvoVexActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesSelvoVexActivity.SelvoVexActivitySubcomponent {
    final Provider<SelvoVexNavigationController> selvoVexNavigationControllerProvider;

    final Provider<ConfirmDialogFactory> confirmDialogFactoryProvider;

    final Provider<CopyBoardManager> copyBoardManagerProvider;

    final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    final Provider<AlerterHelper> alerterHelperProvider;

    final Provider<TabNavigationController> tabNavigationControllerProvider;

    final Provider<SelvoVexDialogFactory> selvoVexDialogFactoryProvider;

    final Provider<BetSelvoVexManager> betSelvoVexManagerProvider;

    final Provider<SoftKeyboardEvent> softKeyboardEventProvider;

    final Provider<CustomDialogFactory> customDialogFactoryProvider;

    final Provider<InputDialogFactory> inputDialogFactoryProvider;

    final Provider<SelvoVexReviewDataHelper> selvoVexReviewDataHelperProvider;

    final Provider<ExoPlayerHelper> exoPlayerHelperProvider;

    final Provider<SelvoVexCouponPlayHelper> selvoVexCouponPlayHelperProvider;

    final SelvoVexActivity activity;

    SelvoVexActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SelvoVexActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      SelvoVexActivitySubcomponentImpl a = this;
      selvoVexNavigationControllerProvider = (Provider) DoubleCheck.provider(() -> SelvoVexActivityModule.Companion.provideFragmentNavigationController(a.activity));
      confirmDialogFactoryProvider = (Provider) DoubleCheck.provider(new ConfirmDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      copyBoardManagerProvider = (Provider) DoubleCheck.provider(new CopyBoardManager_Factory(c.contextProvider));
      progressDialogFactoryProvider = (Provider) DoubleCheck.provider(new ProgressDialogFactory_Factory(a.activityProvider));
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      tabNavigationControllerProvider = (Provider) DoubleCheck.provider(() -> SelvoVexActivityModule.Companion.provideTabNavigationController(a.activity, c.deepLinkHandlerProvider.get()));
      selvoVexDialogFactoryProvider = (Provider) DoubleCheck.provider(new SelvoVexDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider, a.copyBoardManagerProvider, a.activityProvider));
      betSelvoVexManagerProvider = c.betSelvoVexManagerProvider;
      softKeyboardEventProvider = (Provider) DoubleCheck.provider(new SoftKeyboardEvent_Factory(a.activityProvider));
      customDialogFactoryProvider = (Provider) DoubleCheck.provider(new CustomDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      inputDialogFactoryProvider = (Provider) DoubleCheck.provider(new InputDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      selvoVexReviewDataHelperProvider = (Provider) DoubleCheck.provider(SelvoVexReviewDataHelper_Factory.create());
      exoPlayerHelperProvider = (Provider) DoubleCheck.provider(() -> new ExoPlayerHelper(a.activity, c.analyticsManagerProvider.get()));
      selvoVexCouponPlayHelperProvider = (Provider) DoubleCheck.provider(new SelvoVexCouponPlayHelper_Factory(a.activityProvider, a.betSelvoVexManagerProvider, a.selvoVexDialogFactoryProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      SelvoVexActivitySubcomponentImpl a = this;
        put(map, HorseCardFragment.class, (HorseCardFragment instance) -> {
          injectFragment(instance, ((HorseCardPresenter) new HorseCardPresenter_Factory(c.resourceRepositoryProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, HorseWidgetFragment.class, (HorseWidgetFragment instance) -> {
          injectFragment(instance, ((HorseWidgetPresenter) new HorseWidgetPresenter_Factory(c.resourceRepositoryProvider).get()));
        });
        put(map, HorseWidgetItemFragment.class, (HorseWidgetItemFragment instance) -> {
          injectFragment(instance, ((HorseWidgetItemPresenter) new HorseWidgetItemPresenter_Factory(c.resourceRepositoryProvider).get()));
        });
        put(map, SelvoVexCouponFragment.class, (SelvoVexCouponFragment instance) -> {
          injectFragment(instance, ((SelvoVexCouponPresenter) SelvoVexCouponPresenter_Factory.create().get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.navigationController = a.selvoVexNavigationControllerProvider.get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, ShareFragment.class, (ShareFragment instance) -> {
          injectDialogFragment(instance, new ShareFragmentModule_ProvidePresenterFactory(new ShareFragmentModule(), SharePresenter_Factory.create()).get());
          instance.analyticsManager = c.analyticsManagerProvider.get();
          instance.shareItemFactory = new ShareItemFactory(a.activity, c.resourceRepositoryProvider.get());
          instance.confirmDialogFactory = a.confirmDialogFactoryProvider.get();
          instance.copyBoardManager = a.copyBoardManagerProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.deviceInfoHelper = c.deviceInfoHelperProvider.get();
        });
        put(map, BetslipSelvoVexFragment.class, (BetslipSelvoVexFragment instance) -> {
          injectDialogFragment(instance, ((BetslipSelvoVexPresenter) new BetslipSelvoVexPresenter_Factory(c.resourceRepositoryProvider, a.progressDialogFactoryProvider, a.alerterHelperProvider, c.connectivityHelperProvider, a.tabNavigationControllerProvider, a.navigatorProvider, a.selvoVexDialogFactoryProvider, a.betSelvoVexManagerProvider, c.sessionManagerProvider, c.gsonProvider, new GetBalance_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new PlayCoupon_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.selvovex.SaveCoupon_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new VerifyCoupon_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), AgfChanges_Factory.create(), c.analyticsManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.selvoVexPageCallback = a.activity;
          instance.softKeyboardEvent = a.softKeyboardEventProvider.get();
          instance.analyticsManager = c.analyticsManagerProvider.get();
        });
        put(map, SelvoVexResultDetailPageFragment.class, (SelvoVexResultDetailPageFragment instance) -> {
          injectFragment(instance, ((SelvoVexResultDetailPagePresenter) new SelvoVexResultDetailPagePresenter_Factory(c.resourceRepositoryProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
        });
        put(map, SelvoVexResultDetailFragment.class, (SelvoVexResultDetailFragment instance) -> {
          injectFragment(instance, ((SelvoVexResultDetailPresenter) new SelvoVexResultDetailPresenter_Factory(c.resourceRepositoryProvider, new SelvoVexResultMapper_Factory(c.resourceRepositoryProvider), new GetSelvoVexResultPrizeDetail_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, SelvoVexCouponDetailFragment.class, (SelvoVexCouponDetailFragment instance) -> {
          injectFragment(instance, ((SelvoVexCouponDetailPresenter) new SelvoVexCouponDetailPresenter_Factory(new CancelCoupon_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new DeleteCoupon_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new RenameCoupon_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new GetCouponCombinations_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new GetSelvoVexCouponDetails_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.selvoVexDialogFactoryProvider, c.resourceRepositoryProvider, new GetCouponRaceResults_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.tabNavigationControllerProvider, a.progressDialogFactoryProvider, new SelvoVexCouponDetailMapper_Factory(c.resourceRepositoryProvider), a.inputDialogFactoryProvider, new SelvoVexCouponPlayHelper_Factory(a.activityProvider, a.betSelvoVexManagerProvider, a.selvoVexDialogFactoryProvider), c.analyticsManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
          instance.navigationController = a.selvoVexNavigationControllerProvider.get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, RaceCardFragment.class, (RaceCardFragment instance) -> {
          injectFragment(instance, ((RaceCardPresenter) new RaceCardPresenter_Factory(c.resourceRepositoryProvider).get()));
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, com.ixrora.ui.selvovex.reviews.page.SelvoVexPageReviewFragment.class, (com.ixrora.ui.selvovex.reviews.page.SelvoVexPageReviewFragment instance) -> {
          injectFragment(instance, new com.ixrora.ui.selvovex.reviews.page.HorsePageRaceReviewPresenter_Factory(a.selvoVexReviewDataHelperProvider, new SelvoVexCouponPlayHelper_Factory(a.activityProvider, a.betSelvoVexManagerProvider, a.selvoVexDialogFactoryProvider), new GetPublicCouponDetails_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.selvoVexDialogFactoryProvider, c.resourceRepositoryProvider, a.navigatorProvider, c.sessionManagerProvider).get());
          instance.mapper = (com.ixrora.ui.selvovex.reviews.ReviewerItemMapper) new ReviewerItemMapper_Factory(c.resourceRepositoryProvider).get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment.class, (com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListFragment instance) -> {
          injectFragment(instance, new com.ixrora.ui.selvovex.coupon.list.SelvoVexCouponListPresenter_Factory(c.sessionManagerProvider, new com.ixrora.domain.usecase.selvovex.GetSelvoVexCoupons_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.betSelvoVexManagerProvider, c.resourceRepositoryProvider, a.navigatorProvider, new SelvoVexCouponDetailMapper_Factory(c.resourceRepositoryProvider), new GetSelvoVexCouponDetails_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider)).get());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.navigator = a.navigatorProvider.get();
        });
        put(map, SelvoVexReviewFragment.class, (SelvoVexReviewFragment instance) -> {
          injectFragment(instance, ((SelvoVexReviewPresenter) new SelvoVexReviewPresenter_Factory(() -> new GetAuthors(c.selvoVexRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new GetSelvoVexReviews_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.selvoVexReviewDataHelperProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.tabNavigationController = a.tabNavigationControllerProvider.get();
          instance.navigationController = a.selvoVexNavigationControllerProvider.get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, SelvoVexReviewProfileFragment.class, (SelvoVexReviewProfileFragment instance) -> {
          injectFragment(instance, ((SelvoVexReviewProfilePresenter) new SelvoVexReviewProfilePresenter_Factory(new GetAuthorDetails_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider, new SelvoVexCouponPlayHelper_Factory(a.activityProvider, a.betSelvoVexManagerProvider, a.selvoVexDialogFactoryProvider), new GetPublicCouponDetails_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.selvoVexDialogFactoryProvider, c.resourceRepositoryProvider, a.navigatorProvider, c.sessionManagerProvider, new ReviewerItemMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, PredictionsAgfFragment.class, (PredictionsAgfFragment instance) -> {
          injectFragment(instance, ((PredictionsAgfPresenter) new PredictionsAgfPresenter_Factory(new SelvoVexDataStore_Factory(c.selvoVexRepositoryProvider), c.resourceRepositoryProvider).get()));
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, CalendarFragment.class, (CalendarFragment instance) -> {
          injectDialogFragment(instance, new CalendarPresenter());
        });
        put(map, PredictionInfoPageFragment.class, (PredictionInfoPageFragment instance) -> {
          injectFragment(instance, new PredictionInfoPagePresenter_Factory(c.resourceRepositoryProvider, AgfChanges_Factory.create()).get());
          instance.predictionInfoMapper = new PredictionInfoMapper(c.resourceRepositoryProvider.get());
        });
        put(map, AgfInfoPageFragment.class, (AgfInfoPageFragment instance) -> {
          injectFragment(instance, new AgfInfoPagePresenter_Factory(c.resourceRepositoryProvider, AgfChanges_Factory.create()).get());
          instance.predictionInfoMapper = new PredictionInfoMapper(c.resourceRepositoryProvider.get());
        });
        put(map, SelvoVexAGFFragment.class, (SelvoVexAGFFragment instance) -> {
          injectFragment(instance, new SelvoVexAGFPresenter_Factory(c.resourceRepositoryProvider, new GetHippodromesForAgf_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.betSelvoVexManagerProvider, new GetSelvoVexAGF_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new GetHorseAGFResult_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new SelvoVexDataStore_Factory(c.selvoVexRepositoryProvider)).get());
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.tabNavigationController = a.tabNavigationControllerProvider.get();
        });
        put(map, PredictionRacePageFragment.class, (PredictionRacePageFragment instance) -> {
          injectFragment(instance, new PredictionRacePagePresenter_Factory(c.resourceRepositoryProvider).get());
        });
        put(map, PredictionPageFragment.class, (PredictionPageFragment instance) -> {
          injectFragment(instance, new PredictionPagePresenter_Factory(c.resourceRepositoryProvider, new GetHippodromesForPredictions_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.betSelvoVexManagerProvider, new GetPredictions_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider)).get());
          instance.tabNavigationController = a.tabNavigationControllerProvider.get();
        });
        put(map, UpcomingSelvoVexFragment.class, (UpcomingSelvoVexFragment instance) -> {
          injectDialogFragment(instance, ((UpcomingSelvoVexPresenter) new UpcomingSelvoVexPresenter_Factory(new GetUpcomingRaces_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.analyticsManager = c.analyticsManagerProvider.get();
        });
        put(map, com.ixrora.ui.selvovex.upcoming.page.UpcomingSelvoVexPageFragment.class, (com.ixrora.ui.selvovex.upcoming.page.UpcomingSelvoVexPageFragment instance) -> {
          injectDialogFragment(instance, new com.ixrora.ui.selvovex.upcoming.page.UpcomingSelvoVexPagePresenter_Factory(new com.ixrora.ui.selvovex.upcoming.UpcomingRacesMapper_Factory(c.resourceRepositoryProvider)).get());
        });
        put(map, SelvoVexResultPrizeFragment.class, (SelvoVexResultPrizeFragment instance) -> {
          injectFragment(instance, ((SelvoVexResultPrizePresenter) new SelvoVexResultPrizePresenter_Factory(c.resourceRepositoryProvider, new SelvoVexResultMapper_Factory(c.resourceRepositoryProvider), new GetSelvoVexResultPrize_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.navigationController = a.selvoVexNavigationControllerProvider.get();
          instance.tabNavigationController = a.tabNavigationControllerProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, SelvoVexFragment.class, (SelvoVexFragment instance) -> {
          injectFragment(instance, new SelvoVexFragmentPresenter_Factory(a.navigatorProvider).get());
          instance.selvoVexPageCallback = a.activity;
        });
        put(map, HippodromeFragment.class, (HippodromeFragment instance) -> {
          injectFragment(instance, ((HippodromePresenter) new HippodromePresenter_Factory(new GetHippodromes_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new GetHippodromeBets_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new GetSelvoVexDetails_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), a.betSelvoVexManagerProvider, c.resourceRepositoryProvider, new HippodromeRaceMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.exoPlayerHelper = a.exoPlayerHelperProvider.get();
          instance.navigationController = a.selvoVexNavigationControllerProvider.get();
          instance.tabNavigationController = a.tabNavigationControllerProvider.get();
          instance.betSelvoVexManager = a.betSelvoVexManagerProvider.get();
          instance.customDialogFactory = a.customDialogFactoryProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, HippodromePageFragment.class, (HippodromePageFragment instance) -> {
          injectFragment(instance, new HippodromePageFragmentModule_ProvideFragmentPresenterFactory(new HippodromePageFragmentModule(), new HippodromePagePresenter_Factory(c.resourceRepositoryProvider, new HippodromeRaceMapper_Factory(c.resourceRepositoryProvider), AgfChanges_Factory.create())).get());
          instance.betSelvoVexManager = a.betSelvoVexManagerProvider.get();
          instance.selvoVexCouponPlayHelper = a.selvoVexCouponPlayHelperProvider.get();
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.selvoVexDialogFactory = a.selvoVexDialogFactoryProvider.get();
        });
        put(map, SelvoVexResultFragment.class, (SelvoVexResultFragment instance) -> {
          injectFragment(instance, ((SelvoVexResultPresenter) new SelvoVexResultPresenter_Factory(new GetSelvoVexResult_Factory(c.selvoVexRepositoryProvider, c.postExecutionThreadProvider), new SelvoVexResultMapper_Factory(c.resourceRepositoryProvider), c.analyticsManagerProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
          instance.navigationController = a.selvoVexNavigationControllerProvider.get();
        });
    }

    @Override
    public void inject(SelvoVexActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      SelvoVexActivitySubcomponentImpl a = this;
      injectActivity(instance, ((SelvoVexPresenter) new SelvoVexPresenter_Factory(a.betSelvoVexManagerProvider, new SelvoVexDataStore_Factory(c.selvoVexRepositoryProvider)).get()));
      instance.navigationController = a.selvoVexNavigationControllerProvider.get();
      instance.resourceRepository = c.resourceRepositoryProvider.get();
    }
  }

  static final class SettingsActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesSettingsActivity.SettingsActivitySubcomponent {
    final Provider<CustomDialogFactory> customDialogFactoryProvider;

    final Provider<AlerterHelper> alerterHelperProvider;

    final Provider<SettingsFragmentNavigationController> settingsFragmentNavigationControllerProvider;

    final SettingsActivity activity;

    SettingsActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SettingsActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      SettingsActivitySubcomponentImpl a = this;
      customDialogFactoryProvider = (Provider) DoubleCheck.provider(new CustomDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      alerterHelperProvider = (Provider) DoubleCheck.provider(new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider));
      settingsFragmentNavigationControllerProvider = (Provider) DoubleCheck.provider(new SettingsFragmentNavigationController_Factory(a.fragmentManagerProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      SettingsActivitySubcomponentImpl a = this;
        put(map, TouchIdSettingsFragment.class, (TouchIdSettingsFragment instance) -> {
          injectFragment(instance, TouchIdSettingsFragmentModule.Companion.providePresenter(new TouchIdSettingsPresenter_Factory(new FingerprintHandler_Factory(c.contextProvider), c.localStorageProvider, a.alertDialogFactoryProvider, c.resourceRepositoryProvider).get()));
        });
        put(map, ContactPermissionFragment.class, (ContactPermissionFragment instance) -> {
          injectFragment(instance, ContactPermissionFragmentModule.Companion.providePresenter(new ContactPermissionPresenter_Factory(new GetContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new PutContactPermissions_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new CommercialAgreement_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.customDialogFactoryProvider, a.alerterHelperProvider).get()));
        });
        put(map, ChangePasswordFragment.class, (ChangePasswordFragment instance) -> {
          injectFragment(instance, ChangePasswordFragmentModule.Companion.providePresenter(new ChangePasswordPresenter_Factory(new ChangePassword_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), a.alertDialogFactoryProvider, a.alerterHelperProvider, c.sessionManagerProvider, c.resourceRepositoryProvider, new FingerprintHandler_Factory(c.contextProvider), c.localStorageProvider, a.navigatorProvider, c.cmsConfigDataRepositoryProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, SettingsMenuFragment.class, (SettingsMenuFragment instance) -> {
          injectFragment(instance, SettingsMenuFragmentModule.Companion.providePresenter(new SettingsMenuPresenter_Factory(a.navigatorProvider, c.sessionManagerProvider, new SettingsFragmentNavigationController_Factory(a.fragmentManagerProvider)).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, PersonalizationPermissionFragment.class, (PersonalizationPermissionFragment instance) -> {
          injectFragment(instance, PersonalizationPermissionFragmentModule.Companion.providePresenter(new PersonalizationPermissionPresenter_Factory(new SetPersonalConfirmationDetail_Factory(c.loginRepositoryProvider, c.postExecutionThreadProvider), new GetLatestPersonalizationAgreement_Factory(c.cmsRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, c.resourceRepositoryProvider, a.customDialogFactoryProvider, a.alerterHelperProvider).get()));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
        put(map, NotificationPrefsFragment.class, (NotificationPrefsFragment instance) -> {
          injectFragment(instance, NotificationPrefsFragmentModule.Companion.providePresenter(new NotificationPrefsPresenter_Factory(new GetUserNotifications_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), new PutUserNotifications_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.localStorageProvider, a.alerterHelperProvider, c.resourceRepositoryProvider, c.deviceInfoHelperProvider, c.remoteMessageTokenManagerProvider).get()));
          instance.navigator = a.navigatorProvider.get();
        });
    }

    @Override
    public void inject(SettingsActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      SettingsActivitySubcomponentImpl a = this;
      injectActivity(instance, new SettingsActivityPresenter());
      instance.navigationController = a.settingsFragmentNavigationControllerProvider.get();
    }
  }

  static final class SupportActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesSupportActivity.SupportActivitySubcomponent {
    final Provider<SupportNavigationController> supportNavigationControllerProvider;

    final SupportActivity activity;

    SupportActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, SupportActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      SupportActivitySubcomponentImpl a = this;
      supportNavigationControllerProvider = (Provider) DoubleCheck.provider(new SupportNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      SupportActivitySubcomponentImpl a = this;
      SupportNavigationController_Factory navigationController = new SupportNavigationController_Factory(a.fragmentManagerProvider, c.sessionManagerProvider, c.resourceRepositoryProvider);
      put(map, com.ixrora.ui.support.home.SupportHomeFragment.class, (com.ixrora.ui.support.home.SupportHomeFragment instance) -> {
        injectFragment(instance, new com.ixrora.ui.support.home.SupportHomePresenter_Factory(navigationController).get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, com.ixrora.ui.support.about.AboutFragment.class, (com.ixrora.ui.support.about.AboutFragment instance) -> {
        injectFragment(instance, com.ixrora.ui.support.about.AboutFragmentPresenter_Factory.create().get());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, com.ixrora.ui.support.contactus.ContactUsFragment.class, (com.ixrora.ui.support.contactus.ContactUsFragment instance) -> {
        injectFragment(instance, new com.ixrora.ui.support.contactus.ContactUsPresenter_Factory(new com.ixrora.domain.usecase.support.contactus.CreateTicket_Factory(c.supportRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.support.contactus.SendEmailVerificationWithCode_Factory(c.supportRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.support.contactus.GetTicketCategories_Factory(c.supportRepositoryProvider, c.postExecutionThreadProvider), new com.ixrora.domain.usecase.support.contactus.GetCreateTicketKvkk_Factory(c.supportRepositoryProvider, c.postExecutionThreadProvider), c.sessionManagerProvider, com.ixrora.ui.support.contactus.SupportItemMapper_Factory.create(), () -> new com.ixrora.domain.usecase.login.GetCaptcha(c.loginRepositoryProvider.get(), c.postExecutionThreadProvider.get()), new SendEmailCode_Factory(c.userRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.alertDialogFactoryProvider, a.navigatorProvider, new AlerterHelper_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider), () -> new com.ixrora.domain.usecase.login.CheckUserEmailVerifiedUseCase(c.loginRepositoryProvider.get(), c.postExecutionThreadProvider.get())).get());
        instance.navigator = a.navigatorProvider.get();
        instance.customDialogFactory = new CustomDialogFactory_Factory(a.fragmentManagerProvider, c.resourceRepositoryProvider).get();
        instance.alertDialogFactory = a.alertDialogFactoryProvider.get();
        instance.deviceInfoHelper = c.deviceInfoHelperProvider.get();
      });
      put(map, com.ixrora.ui.support.contactus.ContactUsBottomSheetDialog.class, (com.ixrora.ui.support.contactus.ContactUsBottomSheetDialog instance) -> {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, noChildInjectors());
        instance.resourceRepository = c.resourceRepositoryProvider.get();
      });
      put(map, com.ixrora.ui.support.kvkkform.KvkkFormFragment.class, (com.ixrora.ui.support.kvkkform.KvkkFormFragment instance) ->
        injectFragment(instance, new com.ixrora.ui.support.kvkkform.KvkkFormPresenter_Factory(new GetKvkk_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.alertDialogFactoryProvider).get()));
      put(map, com.ixrora.ui.support.registerform.RegistrationFormFragment.class, (com.ixrora.ui.support.registerform.RegistrationFormFragment instance) ->
        injectFragment(instance, new com.ixrora.ui.support.registerform.RegisterFormPresenter_Factory(new GetTerms_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), new GetKvkk_Factory(c.registerRepositoryProvider, c.postExecutionThreadProvider), c.resourceRepositoryProvider, a.alertDialogFactoryProvider).get()));
      put(map, WebviewFragment.class, (WebviewFragment instance) -> {
        injectFragment(instance, new WebViewFragmentModule().providePresenter(new WebViewFragmentPresenter_Factory(navigationController).get()));
        instance.analyticsWebInterface = new ManagerModule().providesAnalyticsWebInterface(c.analyticsManagerProvider.get());
      });
    }

    @Override
    public void inject(SupportActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      SupportActivitySubcomponentImpl a = this;
      injectActivity(instance, new SupportActivityPresenter_Factory(c.resourceRepositoryProvider, a.alertDialogFactoryProvider).get());
      instance.navigationController = a.supportNavigationControllerProvider.get();
    }
  }

  static final class TeamActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesTeamActivity.TeamActivitySubcomponent {
    final Provider<TeamManager> teamManagerProvider;

    final Provider<LeagueManager> leagueManagerProvider;

    final TeamActivity activity;

    TeamActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, TeamActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      TeamActivitySubcomponentImpl a = this;
      teamManagerProvider = (Provider) DoubleCheck.provider(TeamManager_Factory.create());
      leagueManagerProvider = (Provider) DoubleCheck.provider(LeagueManager_Factory.create());
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
      DaggerApplicationComponent c = applicationComponent;
      TeamActivitySubcomponentImpl a = this;
        put(map, TeamCardFragment.class, (TeamCardFragment instance) -> {
          injectFragment(instance, ((TeamCardPresenter) new TeamCardPresenter_Factory(a.teamManagerProvider, new GetTeam_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), new TeamMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.teamManager = a.teamManagerProvider.get();
        });
        put(map, FixtureFragment.class, (FixtureFragment instance) -> {
          injectFragment(instance, new FixtureFragmentModule().provideFixturePresenter(new FixturePresenter_Factory(a.teamManagerProvider, new TeamMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.fixtureAdapter = new FixtureAdapter();
        });
        put(map, PlayerFragment.class, (PlayerFragment instance) -> {
          injectFragment(instance, new PlayerFragmentModule().providePlayerPresenter(new PlayerPresenter_Factory(a.teamManagerProvider, new TeamMapper_Factory(c.resourceRepositoryProvider)).get()));
          instance.playerAdapter = new PlayerAdapter();
        });
        put(map, BroadageFragment.class, (BroadageFragment instance) -> {
          injectFragment(instance, ((BroadagePresenter) new BroadagePresenter_Factory(a.leagueManagerProvider, a.teamManagerProvider).get()));
          instance.leagueManager = a.leagueManagerProvider.get();
          instance.teamManager = a.teamManagerProvider.get();
        });
        put(map, BroadageItemFragment.class, (BroadageItemFragment instance) -> {
          injectFragment(instance, new BroadageItemFragmentModule().providePresenter(((BroadageItemPresenter) new BroadageItemPresenter_Factory(c.resourceRepositoryProvider).get())));
          instance.resourceRepository = c.resourceRepositoryProvider.get();
        });
    }

    @Override
    public void inject(TeamActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      TeamActivitySubcomponentImpl a = this;
      injectActivity(instance, ((TeamPresenter) new TeamPresenter_Factory(a.teamManagerProvider, new GetEventTeam_Factory(c.eventCardRepositoryProvider, c.postExecutionThreadProvider), c.analyticsManagerProvider).get()));
    }
  }

  static final class TribuneAvatarActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesTribuneAvatarActivity.TribuneAvatarActivitySubcomponent {
    final TribuneAvatarActivity activity;

    TribuneAvatarActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, TribuneAvatarActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    }

    @Override
    public void inject(TribuneAvatarActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      TribuneAvatarActivitySubcomponentImpl a = this;
      injectActivity(instance, new TribuneAvatarPresenter_Factory(new GetTribuneAvatars_Factory(c.tribuneRepositoryProvider, c.postExecutionThreadProvider)).get());
    }
  }

  static final class VideoPlayerActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesVideoPlayerActivity.VideoPlayerActivitySubcomponent {
    final Provider<ExoPlayerHelper> exoPlayerHelperProvider;

    final Provider<DisplayHelper> displayHelperProvider;

    final VideoPlayerActivity activity;

    VideoPlayerActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, VideoPlayerActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      VideoPlayerActivitySubcomponentImpl a = this;
      exoPlayerHelperProvider = (Provider) DoubleCheck.provider(() -> new ExoPlayerHelper(a.activity, c.analyticsManagerProvider.get()));
      displayHelperProvider = (Provider) DoubleCheck.provider(() -> new DisplayHelper(a.activity, a.alertDialogFactoryProvider.get(), c.resourceRepositoryProvider.get()));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    }

    @Override
    public void inject(VideoPlayerActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      VideoPlayerActivitySubcomponentImpl a = this;
      injectActivity(instance, VideoPlayerActivityModule.Companion.providePresenter(VideoPlayerPresenter_Factory.create().get()));
      instance.exoPlayerHelper = a.exoPlayerHelperProvider.get();
      instance.displayHelper = a.displayHelperProvider.get();
    }
  }

  static final class WebViewVideoActivitySubcomponentImpl extends ActivitySubcomponent implements ActivityBindingModule_ContributesWebViewVideoActivity.WebViewVideoActivitySubcomponent {
    final Provider<DisplayHelper> displayHelperProvider;

    final Provider<PerformPlayerHelper> performPlayerHelperProvider;

    final WebViewVideoActivity activity;

    WebViewVideoActivitySubcomponentImpl(DaggerApplicationComponent applicationComponent, WebViewVideoActivity activity) {
      super(applicationComponent, activity);
      this.activity = activity;
      DaggerApplicationComponent c = applicationComponent;
      WebViewVideoActivitySubcomponentImpl a = this;
      displayHelperProvider = (Provider) DoubleCheck.provider(() -> new DisplayHelper(a.activity, a.alertDialogFactoryProvider.get(), c.resourceRepositoryProvider.get()));
      performPlayerHelperProvider = (Provider) DoubleCheck.provider(() -> new PerformPlayerHelper(a.activity, c.analyticsManagerProvider.get()));
    }

    @Override
    void putFragments(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    }

    @Override
    public void inject(WebViewVideoActivity instance) {
      DaggerApplicationComponent c = applicationComponent;
      WebViewVideoActivitySubcomponentImpl a = this;
      injectActivity(instance, new WebViewVideoActivityPresenter_Factory(a.alertDialogFactoryProvider, c.resourceRepositoryProvider, new AuthLiveStreamPerform_Factory(c.liveStreamRepositoryProvider, c.postExecutionThreadProvider), a.navigatorProvider, c.sessionManagerProvider).get());
      instance.displayHelper = a.displayHelperProvider.get();
      instance.performPlayerHelper = a.performPlayerHelperProvider.get();
    }
  }
}
