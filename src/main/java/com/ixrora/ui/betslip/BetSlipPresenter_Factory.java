/*
 * Builds a BetSlipPresenter from thirty-seven providers gathered at construction. get() draws one
 * value from thirty-six of them and hands these to the presenter constructor in its parameter
 * order, then sets the gsonProvider field on the finished object from the remaining provider. That
 * field is written here, not by BetSlipPresenter_MembersInjector, whose injectMembers assigns
 * nothing, so code that only runs the members injector does not get gsonProvider set. Each get()
 * call produces a new presenter, and sharing of the dependencies it receives is decided by the
 * providers passed in.
 */
package com.ixrora.ui.betslip;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.dialogs.factory.InputDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.dialogs.playeventchanges.PlayOddChangeMapper;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.betslip.GetRecommendedCoupon;
import com.ixrora.domain.usecase.betslip.GetTimeoutCoupon;
import com.ixrora.domain.usecase.betslip.Play;
import com.ixrora.domain.usecase.betslip.SaveBetSlipSettings;
import com.ixrora.domain.usecase.betslip.SaveCoupon;
import com.ixrora.domain.usecase.betslip.VerifyTribuneCoupon;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.login.RecommendedPopupShowed;
import com.ixrora.domain.usecase.tribune.CreateUser;
import com.ixrora.domain.usecase.tribune.GetUser;
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo;
import com.ixrora.domain.usecase.tribune.ReadKVKK;
import com.ixrora.domain.usecase.tribune.ShareTribuneCoupon;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetSlipPresenter_Factory implements Factory {
    /**
     * Public final fields, one per dependency, fixed at construction. Each is read exactly once
     * per get() call, so thirty-seven provider calls happen for every presenter built.
     */
    public final Provider<Play> playProvider;
    public final Provider<SaveCoupon> saveCouponProvider;
    /**
     * betManagerProvider is asked for a BetManager on each get(). Whether separate presenters
     * share one manager therefore depends on how that provider is scoped, not on this class.
     */
    public final Provider<BetManager> betManagerProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<CustomDialogFactory> customDialogFactoryProvider;
    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;
    public final Provider<InputDialogFactory> inputDialogFactoryProvider;
    public final Provider<TabNavigationController> tabNavigationControllerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;
    public final Provider<GetBalance> getBalanceProvider;
    public final Provider<ShareTribuneCoupon> shareTribuneCouponProvider;
    public final Provider<GetTimeoutCoupon> getTimeoutCouponProvider;
    public final Provider<GetScores> getScoresProvider;
    public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;
    /**
     * Declared as Provider<ScoreChanges> but filled from a ScoreChanges_Factory argument. The same
     * holds for getSelectionEventsProvider, which is filled from a GetSelectionEvents_Factory.
     */
    public final Provider<ScoreChanges> scoreChangesProvider;
    public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;
    public final Provider<GetLatestTribuneKVKKAgreement> getLatestTribuneKVKKAgreementProvider;
    public final Provider<TribuneManager> tribuneManagerProvider;
    public final Provider<CreateUser> createUserProvider;
    public final Provider<GetUser> getUserProvider;
    public final Provider<NicknameForcedInfo> nicknameForcedInfoProvider;
    public final Provider<ReadKVKK> readKVKKProvider;
    public final Provider<BetMapper> betMapperProvider;
    public final Provider<PlayOddChangeMapper> playOddChangeMapperProvider;
    public final Provider<LocalStorage> localStorageProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<VerifyTribuneCoupon> verifyTribuneCouponProvider;
    public final Provider<GetRecommendedCoupon> getRecommendedCouponProvider;
    public final Provider<GetSelectionEvents> getSelectionEventsProvider;
    public final Provider<GameListMapper> gameListMapperProvider;
    public final Provider<RecommendedPopupShowed> recommendedPopupShowedProvider;
    public final Provider<SaveBetSlipSettings> saveBetSlipSettingsProvider;
    /**
     * The only provider not passed to the presenter constructor; get() uses it after construction
     * to set a field.
     */
    public final Provider<GsonProvider> gsonProviderProvider;

    /**
     * The parameter order mirrors the field order and the constructor call in get().
     * scoreChangesProvider and getSelectionEventsProvider require the concrete factory classes, so
     * a test or module wiring this by hand must pass those exact types. The other parameters have
     * distinct type arguments, so a swapped argument fails to compile instead of passing the wrong
     * dependency.
     */
    public BetSlipPresenter_Factory(Provider<Play> playProvider,
                                    Provider<SaveCoupon> saveCouponProvider,
                                    Provider<BetManager> betManagerProvider,
                                    Provider<AlertDialogFactory> alertDialogFactoryProvider,
                                    Provider<CustomDialogFactory> customDialogFactoryProvider,
                                    Provider<ProgressDialogFactory> progressDialogFactoryProvider,
                                    Provider<InputDialogFactory> inputDialogFactoryProvider,
                                    Provider<TabNavigationController> tabNavigationControllerProvider,
                                    Provider<ResourceRepository> resourceRepositoryProvider,
                                    Provider<Navigator> navigatorProvider,
                                    Provider<AlerterHelper> alerterHelperProvider,
                                    Provider<SessionManager> sessionManagerProvider,
                                    Provider<HomeNavigationController> homeNavigationControllerProvider,
                                    Provider<GetBalance> getBalanceProvider,
                                    Provider<ShareTribuneCoupon> shareTribuneCouponProvider,
                                    Provider<GetTimeoutCoupon> getTimeoutCouponProvider,
                                    Provider<GetScores> getScoresProvider,
                                    Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider,
                                    ScoreChanges_Factory scoreChangesProvider,
                                    Provider<ScoreSocketMapper> scoreSocketMapperProvider,
                                    Provider<GetLatestTribuneKVKKAgreement> getLatestTribuneKVKKAgreementProvider,
                                    Provider<TribuneManager> tribuneManagerProvider,
                                    Provider<CreateUser> createUserProvider,
                                    Provider<GetUser> getUserProvider,
                                    Provider<NicknameForcedInfo> nicknameForcedInfoProvider,
                                    Provider<ReadKVKK> readKVKKProvider,
                                    Provider<BetMapper> betMapperProvider,
                                    Provider<PlayOddChangeMapper> playOddChangeMapperProvider,
                                    Provider<LocalStorage> localStorageProvider,
                                    Provider<AnalyticsManager> analyticsManagerProvider,
                                    Provider<VerifyTribuneCoupon> verifyTribuneCouponProvider,
                                    Provider<GetRecommendedCoupon> getRecommendedCouponProvider,
                                    GetSelectionEvents_Factory getSelectionEventsProvider,
                                    Provider<GameListMapper> gameListMapperProvider,
                                    Provider<RecommendedPopupShowed> recommendedPopupShowedProvider,
                                    Provider<SaveBetSlipSettings> saveBetSlipSettingsProvider,
                                    Provider<GsonProvider> gsonProviderProvider) {
        // Only stores references. No dependency is built until get(), so constructing this factory
        // does not call any provider and cannot fail because one of them would throw.
        this.playProvider = playProvider;
        this.saveCouponProvider = saveCouponProvider;
        this.betManagerProvider = betManagerProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.progressDialogFactoryProvider = progressDialogFactoryProvider;
        this.inputDialogFactoryProvider = inputDialogFactoryProvider;
        this.tabNavigationControllerProvider = tabNavigationControllerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.getBalanceProvider = getBalanceProvider;
        this.shareTribuneCouponProvider = shareTribuneCouponProvider;
        this.getTimeoutCouponProvider = getTimeoutCouponProvider;
        this.getScoresProvider = getScoresProvider;
        this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
        // The concrete factory is kept in the Provider<ScoreChanges> field and is called in get()
        // like every other provider.
        this.scoreChangesProvider = scoreChangesProvider;
        this.scoreSocketMapperProvider = scoreSocketMapperProvider;
        this.getLatestTribuneKVKKAgreementProvider = getLatestTribuneKVKKAgreementProvider;
        this.tribuneManagerProvider = tribuneManagerProvider;
        this.createUserProvider = createUserProvider;
        this.getUserProvider = getUserProvider;
        this.nicknameForcedInfoProvider = nicknameForcedInfoProvider;
        this.readKVKKProvider = readKVKKProvider;
        this.betMapperProvider = betMapperProvider;
        this.playOddChangeMapperProvider = playOddChangeMapperProvider;
        this.localStorageProvider = localStorageProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.verifyTribuneCouponProvider = verifyTribuneCouponProvider;
        this.getRecommendedCouponProvider = getRecommendedCouponProvider;
        this.getSelectionEventsProvider = getSelectionEventsProvider;
        this.gameListMapperProvider = gameListMapperProvider;
        this.recommendedPopupShowedProvider = recommendedPopupShowedProvider;
        this.saveBetSlipSettingsProvider = saveBetSlipSettingsProvider;
        this.gsonProviderProvider = gsonProviderProvider;
    }

    /**
     * Returns Object because the class implements the raw Factory type. Callers receive the
     * presenter unchecked and cast it themselves.
     */
    @Override
    public final Object get() {
        // Java evaluates the thirty-six provider calls left to right, so if one throws, the
        // providers after it are never called and no presenter is created. The argument list must
        // match BetSlipPresenter's constructor exactly. Adding a constructor dependency means
        // adding a field, a constructor parameter and an argument here, all at the same position.
        BetSlipPresenter betSlipPresenter = new BetSlipPresenter(this.playProvider.get(), this.saveCouponProvider.get(), this.betManagerProvider.get(), this.alertDialogFactoryProvider.get(), this.customDialogFactoryProvider.get(), this.progressDialogFactoryProvider.get(), this.inputDialogFactoryProvider.get(), this.tabNavigationControllerProvider.get(), this.resourceRepositoryProvider.get(), this.navigatorProvider.get(), this.alerterHelperProvider.get(), this.sessionManagerProvider.get(), this.homeNavigationControllerProvider.get(), this.getBalanceProvider.get(), this.shareTribuneCouponProvider.get(), this.getTimeoutCouponProvider.get(), this.getScoresProvider.get(), this.cmsConfigDataRepositoryProvider.get(), this.scoreChangesProvider.get(), this.scoreSocketMapperProvider.get(), this.getLatestTribuneKVKKAgreementProvider.get(), this.tribuneManagerProvider.get(), this.createUserProvider.get(), this.getUserProvider.get(), this.nicknameForcedInfoProvider.get(), this.readKVKKProvider.get(), this.betMapperProvider.get(), this.playOddChangeMapperProvider.get(), this.localStorageProvider.get(), this.analyticsManagerProvider.get(), this.verifyTribuneCouponProvider.get(), this.getRecommendedCouponProvider.get(), this.getSelectionEventsProvider.get(), this.gameListMapperProvider.get(), this.recommendedPopupShowedProvider.get(), this.saveBetSlipSettingsProvider.get());
        // Set after construction, so the presenter's constructor cannot use gsonProvider: this
        // factory has not assigned it yet while the constructor runs. It becomes available only
        // once get() reaches this line. Moving this dependency into the constructor call would
        // require changing BetSlipPresenter's constructor as well.
        betSlipPresenter.gsonProvider = this.gsonProviderProvider.get();
        // The presenter is complete at this point; this factory does nothing further to it, so any
        // later setup belongs to the caller.
        return betSlipPresenter;
    }
}
