/*
 * Assembles an EventOddsPresenter from six providers: the event and odds use cases, the game list
 * manager, bulletin changes, resources and a MarketDataSource. The constructor only keeps the
 * providers. get() resolves all six and passes them to a new presenter, so the cost of creating
 * dependencies, and any failure in doing so, occurs at get() time rather than when the factory is
 * built.
 */
package com.ixrora.ui.eventcard.odds;

import com.ixrora.domain.interactor.bulletin.BulletinChanges;
import com.ixrora.domain.usecase.bulletin.GetEvents;
import com.ixrora.domain.usecase.bulletin.GetEvents_Factory;
import com.ixrora.domain.usecase.eventcard.eventodds.GetEventOdds;
import com.ixrora.domain.usecase.eventcard.eventodds.GetEventOdds_Factory;
import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventOddsPresenter_Factory implements Factory<EventOddsPresenter> {

    public final Provider<GetEvents> getEventsProvider;
    public final Provider<GetEventOdds> getEventOddsProvider;
    public final Provider<GameListManager> gameListManagerProvider;
    public final Provider<BulletinChanges> bulletinChangesProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    /**
     * When this is MarketDataSource_Factory itself, each presenter receives its own newly created
     * MarketDataSource.
     */
    public final Provider<MarketDataSource> marketDataSourceProvider;

    /**
     * GetEvents_Factory and GetEventOdds_Factory are accepted in place of Providers because
     * Dagger's Factory extends Provider.
     */
    public EventOddsPresenter_Factory(
            GetEvents_Factory getEventsProvider, GetEventOdds_Factory getEventOddsProvider,
            Provider<GameListManager> gameListManagerProvider,
            Provider<BulletinChanges> bulletinChangesProvider,
            Provider<ResourceRepository> resourceRepositoryProvider,
            Provider<MarketDataSource> marketDataSourceProvider
    ) {
        this.getEventsProvider = getEventsProvider;
        this.getEventOddsProvider = getEventOddsProvider;
        this.gameListManagerProvider = gameListManagerProvider;
        this.bulletinChangesProvider = bulletinChangesProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.marketDataSourceProvider = marketDataSourceProvider;
    }

    @Override
    public final EventOddsPresenter get() {
        // Argument order follows the presenter constructor. Java evaluates the provider calls left
        // to right.
        return new EventOddsPresenter(getEventsProvider.get(), getEventOddsProvider.get(), gameListManagerProvider.get(), bulletinChangesProvider.get(), resourceRepositoryProvider.get(), marketDataSourceProvider.get());
    }
}
