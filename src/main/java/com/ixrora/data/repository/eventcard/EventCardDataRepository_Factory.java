/*
 * Returns a fresh EventCardDataRepository per get call, built from the EventCardDataStoreFactory
 * that its provider returns. Below it the types run store factory, remote data store, then
 * EventCardRemote, matching the event-card factories' provider types.
 */
package com.ixrora.data.repository.eventcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventCardDataRepository_Factory implements Factory<EventCardDataRepository> {
  public final Provider<EventCardDataStoreFactory> eventCardDataStoreFactoryProvider;

  public EventCardDataRepository_Factory(
      Provider<EventCardDataStoreFactory> eventCardDataStoreFactoryProvider) {
    this.eventCardDataStoreFactoryProvider = eventCardDataStoreFactoryProvider;
  }

  @Override
  public final EventCardDataRepository get() {
    return new EventCardDataRepository(eventCardDataStoreFactoryProvider.get());
  }
}
