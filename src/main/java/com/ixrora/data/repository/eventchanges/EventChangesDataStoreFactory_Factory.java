/*
 * Builds an EventChangesDataStoreFactory for Dagger around the EventChangesRemoteDataStore from
 * its provider; its output is the type EventChangesDataRepository_Factory consumes, and its input
 * is the type EventChangesRemoteDataStore_Factory produces.
 */
package com.ixrora.data.repository.eventchanges;

import com.ixrora.data.repository.eventchanges.remote.EventChangesRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventChangesDataStoreFactory_Factory implements Factory {
  public final Provider<EventChangesRemoteDataStore> remoteDataStoreProvider;

  public EventChangesDataStoreFactory_Factory(
      Provider<EventChangesRemoteDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried here and not in the constructor, so the remote data store is
    // resolved only when an instance is requested.
    return new EventChangesDataStoreFactory(remoteDataStoreProvider.get());
  }
}
