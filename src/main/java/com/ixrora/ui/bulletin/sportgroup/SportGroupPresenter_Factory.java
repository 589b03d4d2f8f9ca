/*
 * Dagger Factory that assembles a SportGroupPresenter from twenty dependencies. These are score
 * and odds-change use cases, a navigator, session, game list and bet managers, a bet mapper,
 * BulletinChanges and ScoreChanges, the sport group data store, popular, recommended, sport group
 * and parent event use cases, local storage, game list, score socket and event changes mappers,
 * the home navigation controller and analytics. The constructor only stores one provider per
 * dependency. Each get() call then queries every provider once, in constructor order, and returns
 * a new presenter typed as Object, because the class implements raw Factory.
 */
package com.ixrora.ui.bulletin.sportgroup;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.interactor.score.ScoreChanges;
import com.ixrora.domain.interactor.score.ScoreChanges_Factory;
import com.ixrora.domain.usecase.bulletin.GetBulletinPopularEvents;
import com.ixrora.domain.usecase.bulletin.GetBulletinRecommendedEvents;
import com.ixrora.domain.usecase.bulletin.GetParentEventsUseCase;
import com.ixrora.domain.usecase.bulletin.GetSportGroupUseCase;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore;
import com.ixrora.domain.usecase.bulletin.SportGroupDataStore_Factory;
import com.ixrora.domain.usecase.eventchanges.GetOddChanges;
import com.ixrora.domain.usecase.eventchanges.GetOddChanges_Factory;
import com.ixrora.domain.usecase.livescore.scores.GetScores;
import com.ixrora.domain.usecase.livescore.scores.GetScores_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.eventchanges.mapper.EventChangesMapper;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.livescore.mapper.ScoreSocketMapper;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SportGroupPresenter_Factory implements Factory {
    /**
     * This field, getOddChangesProvider, scoreChangesProvider and sportGroupDataStoreProvider
     * receive concrete factory objects from the constructor. The other sixteen fields receive raw
     * Providers.
     */
    public final Provider<GetScores> getScoresProvider;

    public final Provider<GetOddChanges> getOddChangesProvider;

    /**
     * Navigator and HomeNavigationController are separate dependencies. Both are passed to the
     * presenter, each from its own provider.
     */
    public final Provider<Navigator> navigatorProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<GameListManager> gameListManagerProvider;

    public final Provider<BetManager> betManagerProvider;

    public final Provider<BetMapper> betMapperProvider;

    public final Provider<BulletinChanges> bulletinChangesProvider;

    /**
     * Holds the ScoreChanges_Factory instance that the constructor receives, seen through the
     * Provider interface.
     */
    public final Provider<ScoreChanges> scoreChangesProvider;
    public final Provider<SportGroupDataStore> sportGroupDataStoreProvider;

    public final Provider<GetBulletinPopularEvents> getBulletinPopularEventsProvider;

    public final Provider<GetBulletinRecommendedEvents> getBulletinRecommendedEventsProvider;

    public final Provider<GetSportGroupUseCase> getSportGroupUseCaseProvider;

    public final Provider<LocalStorage> localStorageProvider;

    /**
     * Whether the presenter shares a GameListMapper with other users, or gets a new one, depends
     * on the provider passed in here.
     */
    public final Provider<GameListMapper> gameListMapperProvider;

    public final Provider<ScoreSocketMapper> scoreSocketMapperProvider;


    public final Provider<HomeNavigationController> homeNavigationControllerProvider;

    public final Provider<EventChangesMapper> eventChangesMapperProvider;

    public final Provider<GetParentEventsUseCase> getParentEventsUseCaseProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;


    /**
     * Four parameters are concrete *_Factory types and the rest are raw Providers. Assigning a raw
     * Provider to a typed field compiles with an unchecked warning, so a provider of the wrong
     * type is caught only as a ClassCastException when get() passes its value to the presenter
     * constructor.
     */
    public SportGroupPresenter_Factory(
            GetScores_Factory getScoresProvider,
            GetOddChanges_Factory getOddChangesProvider,
            Provider navigatorProvider,
            Provider sessionManagerProvider,
            Provider gameListManagerProvider,
            Provider betManagerProvider,
            Provider betMapperProvider,
            Provider bulletinChangesProvider,
            ScoreChanges_Factory scoreChangesProvider,
            SportGroupDataStore_Factory sportGroupDataStoreProvider,
            Provider getBulletinPopularEventsProvider,
            Provider getBulletinRecommendedEventsProvider,
            Provider getSportGroupUseCaseProvider,
            Provider localStorageProvider,
            Provider gameListMapperProvider,
            Provider scoreSocketMapperProvider,
            Provider homeNavigationControllerProvider,
            Provider eventChangesMapperProvider,
            Provider getParentEventsUseCaseProvider,
            Provider analyticsManagerProvider) {
        // Stores references only, and no provider is called here, so none of the twenty
        // dependencies is created before the first get().
        this.getScoresProvider = getScoresProvider;
        this.getOddChangesProvider = getOddChangesProvider;
        this.navigatorProvider = navigatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gameListManagerProvider = gameListManagerProvider;
        this.betManagerProvider = betManagerProvider;
        this.betMapperProvider = betMapperProvider;
        this.bulletinChangesProvider = bulletinChangesProvider;
        this.scoreChangesProvider = scoreChangesProvider;
        this.sportGroupDataStoreProvider = sportGroupDataStoreProvider;
        this.getBulletinPopularEventsProvider = getBulletinPopularEventsProvider;
        this.getBulletinRecommendedEventsProvider = getBulletinRecommendedEventsProvider;
        this.getSportGroupUseCaseProvider = getSportGroupUseCaseProvider;
        this.localStorageProvider = localStorageProvider;
        this.gameListMapperProvider = gameListMapperProvider;
        this.scoreSocketMapperProvider = scoreSocketMapperProvider;
        this.homeNavigationControllerProvider = homeNavigationControllerProvider;
        this.eventChangesMapperProvider = eventChangesMapperProvider;
        this.getParentEventsUseCaseProvider = getParentEventsUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }


    @Override
    public Object get() {
        // Java evaluates the arguments left to right, so the providers are queried in this order.
        // If one throws, no presenter is built and the exception propagates, although the earlier
        // providers will already have produced their values. Calling get() twice gives two
        // presenters, each with whatever its providers return at that moment.
        return new SportGroupPresenter(
                getScoresProvider.get(),
                getOddChangesProvider.get(),
                navigatorProvider.get(),
                sessionManagerProvider.get(),
                gameListManagerProvider.get(),
                betManagerProvider.get(),
                betMapperProvider.get(),
                bulletinChangesProvider.get(),
                scoreChangesProvider.get(),
                sportGroupDataStoreProvider.get(),
                getBulletinPopularEventsProvider.get(),
                getBulletinRecommendedEventsProvider.get(),
                getSportGroupUseCaseProvider.get(),
                localStorageProvider.get(),
                gameListMapperProvider.get(),
                scoreSocketMapperProvider.get(),

                homeNavigationControllerProvider.get(),
                eventChangesMapperProvider.get(),
                getParentEventsUseCaseProvider.get(),
                analyticsManagerProvider.get()
        );
    }

}
