/*
 * Wraps the EventCardRemote taken from its provider in a new EventCardRemoteDataStore each time
 * get is called; the provider is only read inside get, so building this factory creates nothing
 * downstream.
 */
package com.ixrora.data.repository.eventcard.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventCardRemoteDataStore_Factory implements Factory<EventCardRemoteDataStore> {
  public final Provider<EventCardRemote> eventCardRemoteProvider;

  public EventCardRemoteDataStore_Factory(Provider<EventCardRemote> eventCardRemoteProvider) {
    this.eventCardRemoteProvider = eventCardRemoteProvider;
  }

  @Override
  public final EventCardRemoteDataStore get() {
    return new EventCardRemoteDataStore(eventCardRemoteProvider.get());
  }
}
