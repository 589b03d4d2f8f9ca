/*
 * Assembles a HomePresenter from 35 dependencies, each reached through a provider field. The
 * constructor only stores the providers. get() asks each one for a value, in the order of the
 * HomePresenter constructor, and passes the results straight in, so every call yields a new
 * presenter and no result is cached. Three inputs are typed as concrete factories, namely
 * ScoreChanges_Factory, SportGroupDataStore_Factory and GetSelectionEvents_Factory, so callers
 * cannot pass another provider for those; all the others accept any Provider.
 */
package com.ixrora.ui.home;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore_Factory;
import com.ixrora.domain.usecase.cms.GetBannerItems;
import com.ixrora.domain.usecase.cms.GetLatestJaldaRixUserAgreement;
import com.ixrora.domain.usecase.home.GetHomeBannerEvents;
import com.ixrora.domain.usecase.home.GetHomePopularEvents;
import com.ixrora.domain.usecase.home.GetPersonalPopularEvents;
import com.ixrora.domain.usecase.home.GetPersonalRecommendedEvents;
import com.ixrora.domain.usecase.home.GetSportsCategories;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.login.SetUserJaldaRixDetail;
import com.ixrora.domain.usecase.pools.GetPoolsActiveDrawInfo;
import com.ixrora.domain.usecase.register.GetTerms;
import com.ixrora.domain.usecase.user.GetContactPermissions;
import com.ixrora.domain.usecase.user.UpdateContract;
import com.ixrora.domain.usecase.user.VerifyEmailCode;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.navigation.deeplink.DeepLinkHandler;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.jaldaRix.JaldaRixPlayHelper;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no mutable state: the provider fields are final and are read only in get(), so one factory
 * can serve many get() calls.
 */
@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * First of the 35 constructor arguments; the field order below matches the order in which get()
   * passes values to HomePresenter.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<TabNavigationController> tabNavigationControllerProvider;

  /**
   * Any Provider<HomeNavigationController> is accepted, for example a
   * HomeNavigationController_Factory, which builds a new controller around a
   * FragmentNavigationController on each get().
   */
  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * GetBannerItems and GetHomeBannerEvents are separate inputs, the sixth and 21st arguments, each
   * with its own provider.
   */
  public final Provider<GetBannerItems> getBannerItemsProvider;

  public final Provider<GetSportsCategories> getSportsCategoriesProvider;

  public final Provider<GetAutoLogin> getAutoLoginProvider;

  public final Provider<GameListMapper> gameListMapperProvider;

  /**
   * BetManager, BetMapper, GameListMapper, ResourceRepository, AlerterHelper,
   * HomeNavigationController and GetSelectionEvents are also WriterPresenter_Factory inputs;
   * whether both presenters get the same instance rests on the providers passed in.
   */
  public final Provider<BetManager> betManagerProvider;

  public final Provider<BetMapper> betMapperProvider;

  /**
   * Typed as Provider<ScoreChanges> but filled only from a ScoreChanges_Factory parameter, so the
   * constructor fixes which source supplies score changes.
   */
  public final Provider<ScoreChanges> scoreChangesProvider;

  public final Provider<BulletinChanges> bulletinChangesProvider;

  public final Provider<GetScores> getScoresProvider;

  /**
   * This is the 15th argument. The order of field declarations does not matter to Java; only the
   * order of values in get() must match the HomePresenter constructor.
   */
  public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<UpdateContract> updateContractProvider;

  public final Provider<GetHomePopularEvents> getHomePopularEventsProvider;

  public final Provider<GetPersonalPopularEvents> getPersonalPopularEventsProvider;

  public final Provider<GetPersonalRecommendedEvents> getPersonalRecommendedEventsProvider;

  public final Provider<GetHomeBannerEvents> getHomeBannerEventsProvider;

  public final Provider<CustomDialogFactory> customDialogFactoryProvider;

  /**
   * Together with setUserJaldaRixDetailProvider and jaldaRixPlayHelperProvider, these three are
   * the 23rd, 26th and 34th arguments, and none is read before get().
   */
  public final Provider<GetLatestJaldaRixUserAgreement> getLatestJaldaRixUserAgreementProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<GetTerms> getTermsProvider;

  public final Provider<SetUserJaldaRixDetail> setUserJaldaRixDetailProvider;

  /**
   * Likewise typed as a general Provider yet filled only from a SportGroupDataStore_Factory
   * parameter.
   */
  public final Provider<SportGroupDataStore> sportGroupDataStoreProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  /**
   * Unlike the other fields, its name drops the type prefix; get() on it returns a GsonProvider
   * object, which is passed as the 29th HomePresenter argument.
   */
  public final Provider<GsonProvider> gsonProvider;

  public final Provider<GetContactPermissions> getContactPermissionsProvider;

  public final Provider<GetPoolsActiveDrawInfo> getPoolsActiveDrawInfoProvider;

  public final Provider<VerifyEmailCode> verifyEmailCodeProvider;

  /**
   * AlertDialogFactory and CustomDialogFactory, the 33rd and 22nd arguments, come from separate
   * providers, each queried once per get().
   */
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<JaldaRixPlayHelper> jaldaRixPlayHelperProvider;

  /**
   * Last argument of HomePresenter; filled from a GetSelectionEvents_Factory, the same concrete
   * type WriterPresenter_Factory requires.
   */
  public final Provider<GetSelectionEvents> getSelectionEventsProvider;

  /**
   * Parameters arrive in the same order as the fields and the HomePresenter arguments. Nothing is
   * checked or called here, so a null provider only fails when get() dereferences it with a
   * NullPointerException.
   */
  public HomePresenter_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<TabNavigationController> tabNavigationControllerProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<GetBannerItems> getBannerItemsProvider,
      Provider<GetSportsCategories> getSportsCategoriesProvider,
      Provider<GetAutoLogin> getAutoLoginProvider,
      Provider<GameListMapper> gameListMapperProvider,
      Provider<BetManager> betManagerProvider,
      Provider<BetMapper> betMapperProvider,
      ScoreChanges_Factory scoreChangesProvider,
      Provider<BulletinChanges> bulletinChangesProvider,
      Provider<GetScores> getScoresProvider,
      Provider<ScoreSocketMapper> scoreSocketMapperProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<UpdateContract> updateContractProvider,
      Provider<GetHomePopularEvents> getHomePopularEventsProvider,
      Provider<GetPersonalPopularEvents> getPersonalPopularEventsProvider,
      Provider<GetPersonalRecommendedEvents> getPersonalRecommendedEventsProvider,
      Provider<GetHomeBannerEvents> getHomeBannerEventsProvider,
      Provider<CustomDialogFactory> customDialogFactoryProvider,
      Provider<GetLatestJaldaRixUserAgreement> getLatestJaldaRixUserAgreementProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GetTerms> getTermsProvider,
      Provider<SetUserJaldaRixDetail> setUserJaldaRixDetailProvider,
      SportGroupDataStore_Factory sportGroupDataStoreProvider,
      Provider<AlerterHelper> alerterHelperProvider,
      Provider<GsonProvider> gsonProvider,
      Provider<GetContactPermissions> getContactPermissionsProvider,
      Provider<GetPoolsActiveDrawInfo> getPoolsActiveDrawInfoProvider,
      Provider<VerifyEmailCode> verifyEmailCodeProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<JaldaRixPlayHelper> jaldaRixPlayHelperProvider,
      GetSelectionEvents_Factory getSelectionEventsProvider) {
    // Each assignment copies a reference and no provider is invoked until get(), so construction
    // triggers nothing in the dependencies.
    this.sessionManagerProvider = sessionManagerProvider;
    this.tabNavigationControllerProvider = tabNavigationControllerProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.getBannerItemsProvider = getBannerItemsProvider;
    this.getSportsCategoriesProvider = getSportsCategoriesProvider;
    this.getAutoLoginProvider = getAutoLoginProvider;
    this.gameListMapperProvider = gameListMapperProvider;
    this.betManagerProvider = betManagerProvider;
    this.betMapperProvider = betMapperProvider;
    // The ScoreChanges_Factory is stored under its Provider interface, so get() reaches it through
    // Provider.get like every other field.
    this.scoreChangesProvider = scoreChangesProvider;
    this.bulletinChangesProvider = bulletinChangesProvider;
    this.getScoresProvider = getScoresProvider;
    this.scoreSocketMapperProvider = scoreSocketMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.updateContractProvider = updateContractProvider;
    this.getHomePopularEventsProvider = getHomePopularEventsProvider;
    this.getPersonalPopularEventsProvider = getPersonalPopularEventsProvider;
    this.getPersonalRecommendedEventsProvider = getPersonalRecommendedEventsProvider;
    this.getHomeBannerEventsProvider = getHomeBannerEventsProvider;
    this.customDialogFactoryProvider = customDialogFactoryProvider;
    this.getLatestJaldaRixUserAgreementProvider = getLatestJaldaRixUserAgreementProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.getTermsProvider = getTermsProvider;
    this.setUserJaldaRixDetailProvider = setUserJaldaRixDetailProvider;
    // The SportGroupDataStore_Factory is widened the same way and becomes the 27th HomePresenter
    // argument.
    this.sportGroupDataStoreProvider = sportGroupDataStoreProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.gsonProvider = gsonProvider;
    this.getContactPermissionsProvider = getContactPermissionsProvider;
    this.getPoolsActiveDrawInfoProvider = getPoolsActiveDrawInfoProvider;
    this.verifyEmailCodeProvider = verifyEmailCodeProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.jaldaRixPlayHelperProvider = jaldaRixPlayHelperProvider;
    // After this last assignment the factory is fully set up, and get() may be called any number
    // of times.
    this.getSelectionEventsProvider = getSelectionEventsProvider;
  }

  /**
   * Each call creates a fresh HomePresenter, so callers that need one shared presenter must keep
   * the returned object themselves.
   */
  @Override
  public HomePresenter get() {
    // Java evaluates these 35 arguments left to right, so providers are queried in the listed
    // order, from sessionManagerProvider to getSelectionEventsProvider. If any provider throws,
    // later providers are never called and no presenter is built.
    return new HomePresenter(sessionManagerProvider.get(),
        tabNavigationControllerProvider.get(),
        homeNavigationControllerProvider.get(),
        navigatorProvider.get(),
        deepLinkHandlerProvider.get(),
        getBannerItemsProvider.get(),
        getSportsCategoriesProvider.get(),
        getAutoLoginProvider.get(),
        gameListMapperProvider.get(),
        betManagerProvider.get(),
        betMapperProvider.get(),
        scoreChangesProvider.get(),
        bulletinChangesProvider.get(),
        getScoresProvider.get(),
        scoreSocketMapperProvider.get(),
        resourceRepositoryProvider.get(),
        updateContractProvider.get(),
        getHomePopularEventsProvider.get(),
        getPersonalPopularEventsProvider.get(),
        getPersonalRecommendedEventsProvider.get(),
        getHomeBannerEventsProvider.get(),
        customDialogFactoryProvider.get(),
        getLatestJaldaRixUserAgreementProvider.get(),
        analyticsManagerProvider.get(),
        getTermsProvider.get(),
        setUserJaldaRixDetailProvider.get(),
        sportGroupDataStoreProvider.get(),
        alerterHelperProvider.get(),
        gsonProvider.get(),
        getContactPermissionsProvider.get(),
        getPoolsActiveDrawInfoProvider.get(),
        verifyEmailCodeProvider.get(),
        alertDialogFactoryProvider.get(),
        jaldaRixPlayHelperProvider.get(),
        getSelectionEventsProvider.get());
  }
}
