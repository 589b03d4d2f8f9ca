/*
 * Wraps the LiveScoreRemote from its provider in a new LiveScoreRemoteDataStore for Dagger;
 * LiveScoreDataStoreFactory_Factory consumes this factory as its remote data store source.
 */
package com.ixrora.data.repository.livescore.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveScoreRemoteDataStore_Factory implements Factory {
  public final Provider<LiveScoreRemote> remoteProvider;

  public LiveScoreRemoteDataStore_Factory(Provider<LiveScoreRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    return new LiveScoreRemoteDataStore(remoteProvider.get());
  }
}
