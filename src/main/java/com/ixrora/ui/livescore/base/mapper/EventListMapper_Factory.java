/*
 * Dagger factory that builds an EventListMapper from two providers, one for the game list manager
 * and one for the resource repository, both supplied once at construction.
 */
package com.ixrora.ui.livescore.base.mapper;

import com.ixrora.ui.bulletin.GameListManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventListMapper_Factory implements Factory<EventListMapper> {
  public final Provider<GameListManager> gameListManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public EventListMapper_Factory(Provider<GameListManager> gameListManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.gameListManagerProvider = gameListManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public EventListMapper get() {
    // Both providers are queried on every call, in constructor order, so each mapper receives
    // whatever instances those providers return at that moment.
    return new EventListMapper(gameListManagerProvider.get(), resourceRepositoryProvider.get());
  }
}
