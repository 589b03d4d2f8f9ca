/*
 * Builds PopularCategoryPresenter instances for Dagger. The constructor stores seventeen
 * providers, and each get() call asks every one of them for a value and passes the seventeen
 * results to the presenter's constructor. Five of the providers arrive as concrete factory types:
 * the three personal event use cases (recommended, trending and popular), GetScores and
 * ScoreChanges. They are held in plain Provider fields like the rest. The stored providers are the
 * only state, so once constructed the factory can hand out any number of presenters.
 */
package com.ixrora.ui.popular.popularCategories;

import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement;
import com.ixrora.domain.usecase.home.GetPersonalPopularEvents;
import com.ixrora.domain.usecase.home.GetPersonalPopularEvents_Factory;
import com.ixrora.domain.usecase.home.GetPersonalRecommendedEvents;
import com.ixrora.domain.usecase.home.GetPersonalRecommendedEvents_Factory;
import com.ixrora.domain.usecase.home.GetPersonalTrendingEvents;
import com.ixrora.domain.usecase.home.GetPersonalTrendingEvents_Factory;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.livescore.scores.GetScores_Factory;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PopularCategoryPresenter_Factory implements Factory<PopularCategoryPresenter> {
    /**
     * Fields are declared alphabetically by type, while the constructor and get() follow the
     * presenter's parameter order. The constructor assigns by name, not position, so reordering
     * these declarations has no effect.
     */
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<BetMapper> betMapperProvider;
    public final Provider<BetManager> betManagerProvider;
    public final Provider<BulletinChanges> bulletinChangesProvider;
    public final Provider<CustomDialogFactory> customDialogFactoryProvider;
    public final Provider<GameListMapper> gameListMapperProvider;
    public final Provider<GetLatestPersonalizationAgreement> getLatestPersonalizationAgreementProvider;
    public final Provider<GetPersonalPopularEvents> getPersonalPopularEventsProvider;
    public final Provider<GetPersonalRecommendedEvents> getPersonalRecommendedEventsProvider;
    public final Provider<GetPersonalTrendingEvents> getPersonalTrendingEventsProvider;
    public final Provider<GetScores> getScoresProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<ScoreChanges> scoreChangesProvider;
    public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SetPersonalConfirmationDetail> setPersonalConfirmationDetailProvider;

    /**
     * Assigns each argument to its same-named field with no null checks, so a null provider is
     * only noticed when get() dereferences it and throws NullPointerException. The concrete
     * factory parameters fit into Provider fields because Dagger's Factory interface extends
     * Provider. Those five slots are therefore pinned to those specific factory classes rather
     * than to any provider of the same type.
     */
    public PopularCategoryPresenter_Factory(GetPersonalRecommendedEvents_Factory getPersonalRecommendedEventsProvider, GetPersonalTrendingEvents_Factory getPersonalTrendingEventsProvider, GetPersonalPopularEvents_Factory getPersonalPopularEventsProvider, GetScores_Factory getScoresProvider, Provider<GameListMapper> gameListMapperProvider, Provider<SessionManager> sessionManagerProvider, ScoreChanges_Factory scoreChangesProvider, Provider<ScoreSocketMapper> scoreSocketMapperProvider, Provider<BetMapper> betMapperProvider, Provider<BetManager> betManagerProvider, Provider<BulletinChanges> bulletinChangesProvider, Provider<HomeNavigationController> homeNavigationControllerProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<SetPersonalConfirmationDetail> setPersonalConfirmationDetailProvider, Provider<GetLatestPersonalizationAgreement> getLatestPersonalizationAgreementProvider, Provider<CustomDialogFactory> customDialogFactoryProvider, Provider<AlerterHelper> alerterHelperProvider) {
        this.getPersonalRecommendedEventsProvider = getPersonalRecommendedEventsProvider;
        this.getPersonalTrendingEventsProvider = getPersonalTrendingEventsProvider;
        this.getPersonalPopularEventsProvider = getPersonalPopularEventsProvider;
        this.getScoresProvider = getScoresProvider;
        this.gameListMapperProvider = gameListMapperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.scoreChangesProvider = scoreChangesProvider;
        this.scoreSocketMapperProvider = scoreSocketMapperProvider;
        this.betMapperProvider = betMapperProvider;
        this.betManagerProvider = betManagerProvider;
        this.bulletinChangesProvider = bulletinChangesProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.setPersonalConfirmationDetailProvider = setPersonalConfirmationDetailProvider;
        this.getLatestPersonalizationAgreementProvider = getLatestPersonalizationAgreementProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.alerterHelperProvider = alerterHelperProvider;
    }

    /**
     * Calls get() on all seventeen providers, left to right as Java evaluates arguments, and
     * builds a new presenter each time. Whether the dependencies themselves are fresh or shared
     * depends on what each provider returns. Every parameter type differs, so swapping two
     * arguments would fail to compile rather than miswire silently.
     */
    @Override // javax.inject.Provider
    public final PopularCategoryPresenter get() {
        // If any provider throws, the exception propagates and no presenter is created, even
        // though the providers to its left have already been called.
        return new PopularCategoryPresenter(this.getPersonalRecommendedEventsProvider.get(), this.getPersonalTrendingEventsProvider.get(), this.getPersonalPopularEventsProvider.get(), this.getScoresProvider.get(), this.gameListMapperProvider.get(), this.sessionManagerProvider.get(), this.scoreChangesProvider.get(), this.scoreSocketMapperProvider.get(), this.betMapperProvider.get(), this.betManagerProvider.get(), this.bulletinChangesProvider.get(), this.homeNavigationControllerProvider.get(), this.resourceRepositoryProvider.get(), this.setPersonalConfirmationDetailProvider.get(), this.getLatestPersonalizationAgreementProvider.get(), this.customDialogFactoryProvider.get(), this.alerterHelperProvider.get());
    }
}
