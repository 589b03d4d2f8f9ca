/*
 * Creates EventOddsMapper instances from a GameListMapper, an EventChangesManager and a
 * ResourceRepository, each pulled from its Provider at get() time. All three parameters are plain
 * Providers, so the supplying component decides whether these objects are shared or new per call.
 */
package com.ixrora.ui.eventcard.odds.mapper;

import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.ui.eventcard.odds.EventChangesManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventOddsMapper_Factory implements Factory<EventOddsMapper> {

    public final Provider<GameListMapper> gameListMapperProvider;
    public final Provider<EventChangesManager> eventChangesManagerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public EventOddsMapper_Factory(
            Provider<GameListMapper> gameListMapperProvider,
            Provider<EventChangesManager> eventChangesManagerProvider,
            Provider<ResourceRepository> resourceRepositoryProvider
    ) {
        this.gameListMapperProvider = gameListMapperProvider;
        this.eventChangesManagerProvider = eventChangesManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public final EventOddsMapper get() {
        // Dependencies are resolved in constructor order each time, so the mapper holds whatever
        // instance the EventChangesManager provider hands out at that moment.
        return new EventOddsMapper(gameListMapperProvider.get(), eventChangesManagerProvider.get(), resourceRepositoryProvider.get());
    }
}
