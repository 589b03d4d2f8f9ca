/*
 * Builds a CouponsTabPresenter for Dagger from thirty-seven injected providers. The constructor
 * only stores each provider in a matching final field, and nothing is resolved until get() runs.
 * Each get() call asks every provider for a value once and passes thirty-six of them to the
 * presenter constructor in its parameter order. It then assigns the remaining value to the
 * presenter's gsonProvider field before returning the presenter. Every call builds a new
 * presenter, so whether two presenters share a dependency instance depends on the scope of the
 * provider passed in, not on this class.
 */
package com.ixrora.ui.coupons.tab;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.dialogs.factory.InputDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.betslip.VerifyTribuneCoupon;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement;
import com.ixrora.domain.usecase.coupon.DeleteSavedCoupon;
import com.ixrora.domain.usecase.coupon.GenerateCouponExternalId;
import com.ixrora.domain.usecase.coupon.GetCouponDetail;
import com.ixrora.domain.usecase.coupon.GetMultiCouponInfo;
import com.ixrora.domain.usecase.coupon.PostCancelCoupon;
import com.ixrora.domain.usecase.coupons.GetCouponsSummaryList;
import com.ixrora.domain.usecase.coupons.GetMultiChangedOdds;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.tribune.CreateUser;
import com.ixrora.domain.usecase.tribune.GetUser;
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo;
import com.ixrora.domain.usecase.tribune.ReadKVKK;
import com.ixrora.domain.usecase.tribune.ShareTribuneCoupon;
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents;
import com.ixrora.helper.DeviceInfoHelper;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.ui.coupons.tab.mapper.CouponsTabMapper;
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
public final class CouponsTabPresenter_Factory implements Factory<CouponsTabPresenter> {
    /**
     * Every field below is public and final, set once in the constructor and read in get(). Field
     * order matches both the constructor parameters and the argument order of the presenter
     * constructor call, which keeps the three lists easy to compare when one changes.
     */
    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<GetCouponsSummaryList> getCouponsSummaryListProvider;

    public final Provider<GetCouponDetail> getCouponDetailProvider;

    public final Provider<GetMultiCouponInfo> getMultiCouponInfoProvider;

    public final Provider<PostCancelCoupon> postCancelCouponProvider;

    public final Provider<DeleteSavedCoupon> deleteSavedCouponProvider;

    public final Provider<VerifyTribuneCoupon> verifyTribuneCouponProvider;

    public final Provider<ShareTribuneCoupon> shareTribuneCouponProvider;

    public final Provider<GetScores> getScoresProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<BetManager> betManagerProvider;

    public final Provider<GameListManager> gameListManagerProvider;

    public final Provider<BetMapper> betMapperProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Declared as a Provider but filled from a ScoreChanges_Factory argument, so callers of the
     * constructor must pass that concrete factory for this slot. The assignment compiles because a
     * Dagger Factory is a Provider, and get() reaches it only through the Provider interface.
     */
    public final Provider<ScoreChanges> scoreChangesProvider;

    public final Provider<CouponsTabMapper> couponsTabMapperProvider;

    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;

    public final Provider<TribuneManager> tribuneManagerProvider;

    public final Provider<CreateUser> createUserProvider;

    public final Provider<CustomDialogFactory> customDialogFactoryProvider;

    public final Provider<GetUser> getUserProvider;

    public final Provider<GetLatestTribuneKVKKAgreement> getLatestTribuneKVKKAgreementProvider;

    public final Provider<GetWinningLosingEvents> getWinningLosingEventsProvider;

    public final Provider<ReadKVKK> readKVKKProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<HomeNavigationController> homeNavigationControllerProvider;

    public final Provider<InputDialogFactory> inputDialogFactoryProvider;

    public final Provider<GenerateCouponExternalId> generateCouponExternalIdProvider;

    public final Provider<NicknameForcedInfo> nicknameForcedInfoProvider;

    /**
     * Same arrangement as scoreChangesProvider: the constructor accepts only a
     * GetSelectionEvents_Factory here, not any Provider<GetSelectionEvents>.
     */
    public final Provider<GetSelectionEvents> getSelectionEventsProvider;

    public final Provider<GetMultiChangedOdds> getMultiChangedOddsProvider;

    public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

    public final Provider<DeviceInfoHelper> deviceInfoHelperProvider;

    /**
     * The only provider that is not a presenter constructor argument; get() uses it to set the
     * presenter's gsonProvider field after construction.
     */
    public final Provider<GsonProvider> gsonProviderProvider;

    /**
     * Stores the providers without calling them, so creating this factory builds no dependency and
     * cannot fail because one of them fails to build. Parameters are positional, but each has a
     * distinct declared type, so two providers passed in swapped order fail to compile rather than
     * crossing wires silently.
     */
    public CouponsTabPresenter_Factory(Provider<SessionManager> sessionManagerProvider,
                                       Provider<GetCouponsSummaryList> getCouponsSummaryListProvider,
                                       Provider<GetCouponDetail> getCouponDetailProvider,
                                       Provider<GetMultiCouponInfo> getMultiCouponInfoProvider,
                                       Provider<PostCancelCoupon> postCancelCouponProvider,
                                       Provider<DeleteSavedCoupon> deleteSavedCouponProvider,
                                       Provider<VerifyTribuneCoupon> verifyTribuneCouponProvider,
                                       Provider<ShareTribuneCoupon> shareTribuneCouponProvider,
                                       Provider<GetScores> getScoresProvider, Provider<Navigator> navigatorProvider,
                                       Provider<BetManager> betManagerProvider, Provider<GameListManager> gameListManagerProvider,
                                       Provider<BetMapper> betMapperProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider,
                                       Provider<ResourceRepository> resourceRepositoryProvider, ScoreChanges_Factory scoreChangesProvider,
                                       Provider<CouponsTabMapper> couponsTabMapperProvider, Provider<ProgressDialogFactory> progressDialogFactoryProvider,
                                       Provider<ScoreSocketMapper> scoreSocketMapperProvider, Provider<TribuneManager> tribuneManagerProvider,
                                       Provider<CreateUser> createUserProvider, Provider<CustomDialogFactory> customDialogFactoryProvider,
                                       Provider<GetUser> getUserProvider, Provider<GetLatestTribuneKVKKAgreement> getLatestTribuneKVKKAgreementProvider,
                                       Provider<GetWinningLosingEvents> getWinningLosingEventsProvider, Provider<ReadKVKK> readKVKKProvider,
                                       Provider<AnalyticsManager> analyticsManagerProvider, Provider<AlerterHelper> alerterHelperProvider,
                                       Provider<HomeNavigationController> homeNavigationControllerProvider,
                                       Provider<InputDialogFactory> inputDialogFactoryProvider, Provider<GenerateCouponExternalId> generateCouponExternalIdProvider,
                                       Provider<NicknameForcedInfo> nicknameForcedInfoProvider, GetSelectionEvents_Factory getSelectionEventsProvider,
                                       Provider<GetMultiChangedOdds> getMultiChangedOddsProvider,
                                       Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider,
                                       Provider<DeviceInfoHelper> deviceInfoHelperProvider,
                                       Provider<GsonProvider> gsonProviderProvider) {
        // Assignments follow parameter order one to one. A skipped line would leave a final field
        // unassigned, which the compiler rejects.
        this.sessionManagerProvider = sessionManagerProvider;
        this.getCouponsSummaryListProvider = getCouponsSummaryListProvider;
        this.getCouponDetailProvider = getCouponDetailProvider;
        this.getMultiCouponInfoProvider = getMultiCouponInfoProvider;
        this.postCancelCouponProvider = postCancelCouponProvider;
        this.deleteSavedCouponProvider = deleteSavedCouponProvider;
        this.verifyTribuneCouponProvider = verifyTribuneCouponProvider;
        this.shareTribuneCouponProvider = shareTribuneCouponProvider;
        this.getScoresProvider = getScoresProvider;
        this.navigatorProvider = navigatorProvider;
        this.betManagerProvider = betManagerProvider;
        this.gameListManagerProvider = gameListManagerProvider;
        this.betMapperProvider = betMapperProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.scoreChangesProvider = scoreChangesProvider;
        this.couponsTabMapperProvider = couponsTabMapperProvider;
        this.progressDialogFactoryProvider = progressDialogFactoryProvider;
        this.scoreSocketMapperProvider = scoreSocketMapperProvider;
        this.tribuneManagerProvider = tribuneManagerProvider;
        this.createUserProvider = createUserProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.getUserProvider = getUserProvider;
        this.getLatestTribuneKVKKAgreementProvider = getLatestTribuneKVKKAgreementProvider;
        this.getWinningLosingEventsProvider = getWinningLosingEventsProvider;
        this.readKVKKProvider = readKVKKProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.inputDialogFactoryProvider = inputDialogFactoryProvider;
        this.generateCouponExternalIdProvider = generateCouponExternalIdProvider;
        this.nicknameForcedInfoProvider = nicknameForcedInfoProvider;
        this.getSelectionEventsProvider = getSelectionEventsProvider;
        this.getMultiChangedOddsProvider = getMultiChangedOddsProvider;
        this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
        this.deviceInfoHelperProvider = deviceInfoHelperProvider;
        this.gsonProviderProvider = gsonProviderProvider;
    }

    @Override
    public final CouponsTabPresenter get() {
        // Java evaluates arguments left to right, so each provider's get() runs exactly once per
        // presenter, in argument order. If one provider throws, the providers to its left have
        // already run and no presenter is created. Any change to the CouponsTabPresenter
        // constructor's parameters must be mirrored here, with a matching field and factory
        // constructor parameter added in the same position.
        CouponsTabPresenter presenter = new CouponsTabPresenter(sessionManagerProvider.get(), getCouponsSummaryListProvider.get(), getCouponDetailProvider.get(), getMultiCouponInfoProvider.get(), postCancelCouponProvider.get(), deleteSavedCouponProvider.get(), verifyTribuneCouponProvider.get(), shareTribuneCouponProvider.get(), getScoresProvider.get(), navigatorProvider.get(), betManagerProvider.get(), gameListManagerProvider.get(), betMapperProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), scoreChangesProvider.get(), couponsTabMapperProvider.get(), progressDialogFactoryProvider.get(), scoreSocketMapperProvider.get(), tribuneManagerProvider.get(), createUserProvider.get(), customDialogFactoryProvider.get(), getUserProvider.get(), getLatestTribuneKVKKAgreementProvider.get(), getWinningLosingEventsProvider.get(), readKVKKProvider.get(), analyticsManagerProvider.get(), alerterHelperProvider.get(), homeNavigationControllerProvider.get(), inputDialogFactoryProvider.get(), generateCouponExternalIdProvider.get(), nicknameForcedInfoProvider.get(), getSelectionEventsProvider.get(), getMultiChangedOddsProvider.get(), cmsConfigDataRepositoryProvider.get(), deviceInfoHelperProvider.get());
        // Runs after the constructor returns, so code inside the CouponsTabPresenter constructor
        // never sees a gsonProvider value set by this factory. If this get() throws, the presenter
        // already built is discarded.
        presenter.gsonProvider = gsonProviderProvider.get();
        // Returns a fresh presenter on every call; this factory keeps no reference to it and does
        // no caching of its own.
        return presenter;
    }
}
