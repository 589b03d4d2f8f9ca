/*
 * Wraps the EventChangesRemote from its provider in a new EventChangesRemoteDataStore for Dagger,
 * the type EventChangesDataStoreFactory_Factory passes onward.
 */
package com.ixrora.data.repository.eventchanges.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventChangesRemoteDataStore_Factory implements Factory {
  public final Provider<EventChangesRemote> remoteProvider;

  public EventChangesRemoteDataStore_Factory(Provider<EventChangesRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a new data store.
    return new EventChangesRemoteDataStore(remoteProvider.get());
  }
}
