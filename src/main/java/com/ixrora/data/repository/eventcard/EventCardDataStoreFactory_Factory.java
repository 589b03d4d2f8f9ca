/*
 * Creates an EventCardDataStoreFactory from the EventCardRemoteDataStore its provider returns,
 * once per get. It links EventCardRemoteDataStore_Factory, whose output type fits this provider,
 * to EventCardDataRepository_Factory, whose provider asks for this output type.
 */
package com.ixrora.data.repository.eventcard;

import com.ixrora.data.repository.eventcard.remote.EventCardRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventCardDataStoreFactory_Factory implements Factory<EventCardDataStoreFactory> {
  public final Provider<EventCardRemoteDataStore> eventCardRemoteDataStoreProvider;

  public EventCardDataStoreFactory_Factory(
      Provider<EventCardRemoteDataStore> eventCardRemoteDataStoreProvider) {
    this.eventCardRemoteDataStoreProvider = eventCardRemoteDataStoreProvider;
  }

  @Override
  public final EventCardDataStoreFactory get() {
    return new EventCardDataStoreFactory(eventCardRemoteDataStoreProvider.get());
  }
}
