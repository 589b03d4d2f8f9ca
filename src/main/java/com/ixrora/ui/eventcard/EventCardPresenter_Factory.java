/*
 * Builds EventCardPresenter instances for Dagger from twenty-four providers that the constructor
 * only stores. Each get() call asks every provider once. The first twenty-one results go, in
 * order, to the presenter's constructor, and the last three are written into presenter fields
 * afterwards. Nothing is cached, so every get() returns a newly constructed presenter. Two inputs
 * arrive as concrete generated factories rather than plain providers, but they are held and called
 * the same way as the rest.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.usecase.bulletin.GetEvents;
import com.ixrora.domain.usecase.bulletin.GetEvents_Factory;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents;
import com.ixrora.domain.usecase.bulletin.GetSelectionEvents_Factory;
import com.ixrora.domain.usecase.bulletin.SubscribeEvent;
import com.ixrora.domain.usecase.cms.GetLatestTribuneKVKKAgreement;
import com.ixrora.domain.usecase.eventcard.header.GetEventHeader;
import com.ixrora.domain.usecase.login.SetUserDetail;
import com.ixrora.domain.usecase.tribune.ReadKVKK;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.ui.eventcard.header.EventLeagueHelper;
import com.ixrora.ui.eventcard.statistics.StatisticsDataSourceHelper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventCardPresenter_Factory implements Factory<EventCardPresenter> {
    /**
     * All provider fields are final and set once by the constructor, so one factory instance
     * always resolves the same provider set. Their order here mirrors the order in which get()
     * reads them.
     */
    public final Provider<Navigator> navigatorProvider;
    public final Provider<GetEventHeader> eventHeaderProvider;
    public final Provider<SubscribeEvent> subscribeEventProvider;
    public final Provider<EventCardToolbarCallback> toolbarCallbackProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<LocalStorage> localStorageProvider;
    public final Provider<BulletinChanges> bulletinChangesProvider;
    public final Provider<GameListManager> gameListManagerProvider;
    public final Provider<SetUserDetail> setUserDetailProvider;
    public final Provider<ReadKVKK> readKvkkProvider;
    public final Provider<GetLatestTribuneKVKKAgreement> latestTribuneKvkkAgreementProvider;
    public final Provider<CustomDialogFactory> customDialogFactoryProvider;
    public final Provider<BetManager> betManagerProvider;
    /**
     * This field is declared as a Provider but is filled with a GetSelectionEvents_Factory. That
     * works because Dagger's Factory interface extends Provider, so get() is the same call either
     * way.
     */
    public final Provider<GetSelectionEvents> selectionEventsProvider;
    public final Provider<BetMapper> betMapperProvider;
    public final Provider<EventLeagueHelper> eventLeagueHelperProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<StatisticsDataSourceHelper> statisticsDataSourceHelperProvider;
    public final Provider<GetEvents> eventsProvider;
    /**
     * This provider and the next two are not constructor arguments. get() reads them only after
     * EventCardPresenter exists, so nothing the presenter's constructor does can rely on them.
     */
    public final Provider<RefreshDialog> refreshDialogProvider;
    public final Provider<AppLifecycle> appLifecycleProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Only references are stored here and no provider's get() runs. Building this factory creates
     * no dependencies, and a failing provider first shows up when get() is called.
     */
    public EventCardPresenter_Factory(Provider<Navigator> navigatorProvider,
            Provider<GetEventHeader> eventHeaderProvider,
            Provider<SubscribeEvent> subscribeEventProvider,
            Provider<EventCardToolbarCallback> toolbarCallbackProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<AlerterHelper> alerterHelperProvider,
            Provider<AlertDialogFactory> alertDialogFactoryProvider,
            Provider<LocalStorage> localStorageProvider, Provider<BulletinChanges> bulletinChangesProvider,
            Provider<GameListManager> gameListManagerProvider,
            Provider<SetUserDetail> setUserDetailProvider, Provider<ReadKVKK> readKvkkProvider,
            Provider<GetLatestTribuneKVKKAgreement> latestTribuneKvkkAgreementProvider,
            Provider<CustomDialogFactory> customDialogFactoryProvider,
            Provider<BetManager> betManagerProvider, GetSelectionEvents_Factory selectionEventsProvider,
            Provider<BetMapper> betMapperProvider,
            Provider<EventLeagueHelper> eventLeagueHelperProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<StatisticsDataSourceHelper> statisticsDataSourceHelperProvider,
            GetEvents_Factory eventsProvider, Provider<RefreshDialog> refreshDialogProvider,
            Provider<AppLifecycle> appLifecycleProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.eventHeaderProvider = eventHeaderProvider;
        this.subscribeEventProvider = subscribeEventProvider;
        this.toolbarCallbackProvider = toolbarCallbackProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.localStorageProvider = localStorageProvider;
        this.bulletinChangesProvider = bulletinChangesProvider;
        this.gameListManagerProvider = gameListManagerProvider;
        this.setUserDetailProvider = setUserDetailProvider;
        this.readKvkkProvider = readKvkkProvider;
        this.latestTribuneKvkkAgreementProvider = latestTribuneKvkkAgreementProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.betManagerProvider = betManagerProvider;
        this.selectionEventsProvider = selectionEventsProvider;
        this.betMapperProvider = betMapperProvider;
        this.eventLeagueHelperProvider = eventLeagueHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.statisticsDataSourceHelperProvider = statisticsDataSourceHelperProvider;
        // Like selectionEventsProvider, this is a concrete GetEvents_Factory stored behind the
        // Provider type.
        this.eventsProvider = eventsProvider;
        this.refreshDialogProvider = refreshDialogProvider;
        this.appLifecycleProvider = appLifecycleProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public EventCardPresenter get() {
        // Java evaluates these arguments left to right, so the providers are asked in exactly this
        // order. Any side effect or exception in one happens before the later ones run. The
        // sequence must match EventCardPresenter's constructor parameter order, since the
        // arguments are positional.
        EventCardPresenter presenter = new EventCardPresenter(navigatorProvider.get(), eventHeaderProvider.get(), subscribeEventProvider.get(), toolbarCallbackProvider.get(), sessionManagerProvider.get(), alerterHelperProvider.get(), alertDialogFactoryProvider.get(), localStorageProvider.get(), bulletinChangesProvider.get(), gameListManagerProvider.get(), setUserDetailProvider.get(), readKvkkProvider.get(), latestTribuneKvkkAgreementProvider.get(), customDialogFactoryProvider.get(), betManagerProvider.get(), selectionEventsProvider.get(), betMapperProvider.get(), eventLeagueHelperProvider.get(), analyticsManagerProvider.get(), statisticsDataSourceHelperProvider.get(), eventsProvider.get());
        // Base presenter members are injected after construction
        presenter.refreshDialog = refreshDialogProvider.get();
        // None of these three assignments depends on another in this code, and all of them finish
        // before the presenter is handed back.
        presenter.appLifecycle = appLifecycleProvider.get();
        presenter.resourceRepository = resourceRepositoryProvider.get();
        // The caller receives a presenter with all twenty-four dependencies set. The factory keeps
        // no reference to it, so a second get() yields a separate instance.
        return presenter;
    }
}
