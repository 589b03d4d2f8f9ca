/*
 * Builds an EventMarketGroupPresenter for Dagger from nineteen providers. They cover bet handling,
 * odds mapping and change tracking, market data, CMS and bulletin market use cases, dialogs,
 * alerts, resources, personal-data confirmation and the session. The constructor only stores each
 * provider in a matching final field, and get() then resolves every provider in one pass and hands
 * the values to the presenter constructor. Nothing is cached here, so each get() yields a new
 * presenter. Whether its dependencies are shared with other presenters depends on the providers
 * the component supplies.
 */
package com.ixrora.ui.eventcard.odds.market;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.usecase.bulletin.GetBulletinPersonalPopularMarkets;
import com.ixrora.domain.usecase.bulletin.GetBulletinPersonalPopularMarkets_Factory;
import com.ixrora.domain.usecase.bulletin.GetBulletinRecommendedMarkets;
import com.ixrora.domain.usecase.bulletin.GetBulletinRecommendedMarkets_Factory;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement;
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement_Factory;
import com.ixrora.domain.usecase.cms.GetMarketInfo;
import com.ixrora.domain.usecase.cms.GetMarketInfo_Factory;
import com.ixrora.domain.usecase.eventchanges.GetEventOddChanges;
import com.ixrora.domain.usecase.eventchanges.GetEventOddChanges_Factory;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail;
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.ui.eventcard.EventCardToolbarCallback;
import com.ixrora.ui.eventcard.odds.EventChangesManager;
import com.ixrora.ui.eventcard.odds.MarketDataSource;
import com.ixrora.ui.eventcard.odds.mapper.EventOddsMapper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventMarketGroupPresenter_Factory implements Factory<EventMarketGroupPresenter> {

    public final Provider<BetManager> betManagerProvider;
    public final Provider<BetMapper> betMapperProvider;
    /**
     * EventOddsMapper's own factory takes an EventChangesManager provider, and the presenter also
     * receives an EventChangesManager directly through eventChangesManagerProvider. Whether both
     * see the same object depends on those two providers.
     */
    public final Provider<EventOddsMapper> eventOddsMapperProvider;
    /**
     * Because this factory requires a Provider for EventCardToolbarCallback, the component that
     * builds it must have a binding for that type.
     */
    public final Provider<EventCardToolbarCallback> eventCardToolbarCallbackProvider;
    public final Provider<EventChangesManager> eventChangesManagerProvider;
    public final Provider<BulletinChanges> bulletinChangesProvider;
    /**
     * EventOddsPresenter_Factory also depends on MarketDataSource. MarketDataSource_Factory alone
     * creates a new one per get(), so the two presenters share an instance only if a shared
     * provider is passed to both.
     */
    public final Provider<MarketDataSource> marketDataSourceProvider;
    public final Provider<GetMarketInfo> getMarketInfoProvider;
    public final Provider<GetEventOddChanges> getEventOddChangesProvider;
    public final Provider<GameListManager> gameListManagerProvider;
    public final Provider<GetLatestPersonalizationAgreement> getLatestPersonalizationAgreementProvider;
    public final Provider<GetBulletinRecommendedMarkets> getBulletinRecommendedMarketsProvider;
    public final Provider<GetBulletinPersonalPopularMarkets> getBulletinPersonalPopularMarketsProvider;
    public final Provider<CustomDialogFactory> customDialogFactoryProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<SetPersonalConfirmationDetail> setPersonalConfirmationDetailProvider;
    /**
     * The session manager is resolved once per get(), so the presenter keeps whichever instance
     * this provider returned when the presenter was created.
     */
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Six parameters are typed as concrete generated use-case factories rather than Provider. They
     * fit the Provider fields because Dagger's Factory extends Provider. Every parameter has a
     * distinct type, so passing arguments in the wrong order is rejected at compile time instead
     * of wiring the wrong dependency.
     */
    public EventMarketGroupPresenter_Factory(
            Provider<BetManager> betManagerProvider, Provider<BetMapper> betMapperProvider,
            Provider<EventOddsMapper> eventOddsMapperProvider,
            Provider<EventCardToolbarCallback> eventCardToolbarCallbackProvider,
            Provider<EventChangesManager> eventChangesManagerProvider,
            Provider<BulletinChanges> bulletinChangesProvider,
            Provider<MarketDataSource> marketDataSourceProvider,
            GetMarketInfo_Factory getMarketInfoProvider,
            GetEventOddChanges_Factory getEventOddChangesProvider,
            Provider<GameListManager> gameListManagerProvider,
            GetLatestPersonalizationAgreement_Factory getLatestPersonalizationAgreementProvider,
            GetBulletinRecommendedMarkets_Factory getBulletinRecommendedMarketsProvider,
            GetBulletinPersonalPopularMarkets_Factory getBulletinPersonalPopularMarketsProvider,
            Provider<CustomDialogFactory> customDialogFactoryProvider,
            Provider<AlerterHelper> alerterHelperProvider,
            Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            SetPersonalConfirmationDetail_Factory setPersonalConfirmationDetailProvider,
            Provider<SessionManager> sessionManagerProvider
    ) {
        // The constructor does assignments only and invokes no provider, so building the factory
        // cannot trigger creation of any dependency.
        this.betManagerProvider = betManagerProvider;
        this.betMapperProvider = betMapperProvider;
        this.eventOddsMapperProvider = eventOddsMapperProvider;
        this.eventCardToolbarCallbackProvider = eventCardToolbarCallbackProvider;
        this.eventChangesManagerProvider = eventChangesManagerProvider;
        this.bulletinChangesProvider = bulletinChangesProvider;
        this.marketDataSourceProvider = marketDataSourceProvider;
        this.getMarketInfoProvider = getMarketInfoProvider;
        this.getEventOddChangesProvider = getEventOddChangesProvider;
        this.gameListManagerProvider = gameListManagerProvider;
        this.getLatestPersonalizationAgreementProvider = getLatestPersonalizationAgreementProvider;
        this.getBulletinRecommendedMarketsProvider = getBulletinRecommendedMarketsProvider;
        this.getBulletinPersonalPopularMarketsProvider = getBulletinPersonalPopularMarketsProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.setPersonalConfirmationDetailProvider = setPersonalConfirmationDetailProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final EventMarketGroupPresenter get() {
        // Resolves all nineteen providers left to right in constructor order. If any provider
        // throws, no presenter is built and the exception propagates out of get().
        return new EventMarketGroupPresenter(betManagerProvider.get(), betMapperProvider.get(), eventOddsMapperProvider.get(), eventCardToolbarCallbackProvider.get(), eventChangesManagerProvider.get(), bulletinChangesProvider.get(), marketDataSourceProvider.get(), getMarketInfoProvider.get(), getEventOddChangesProvider.get(), gameListManagerProvider.get(), getLatestPersonalizationAgreementProvider.get(), getBulletinRecommendedMarketsProvider.get(), getBulletinPersonalPopularMarketsProvider.get(), customDialogFactoryProvider.get(), alerterHelperProvider.get(), resourceRepositoryProvider.get(), alertDialogFactoryProvider.get(), setPersonalConfirmationDetailProvider.get(), sessionManagerProvider.get());
    }
}
