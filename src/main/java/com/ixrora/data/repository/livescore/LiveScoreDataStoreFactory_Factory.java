/*
 * Builds a LiveScoreDataStoreFactory for Dagger, taking LiveScoreRemoteDataStore_Factory itself as
 * the provider, so one get call runs down a chain: this get, that factory's get, then the
 * LiveScoreRemote provider it holds.
 */
package com.ixrora.data.repository.livescore;

import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteDataStore;
import com.ixrora.data.repository.livescore.remote.LiveScoreRemoteDataStore_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveScoreDataStoreFactory_Factory implements Factory {
  public final Provider<LiveScoreRemoteDataStore> remoteDataStoreProvider;

  public LiveScoreDataStoreFactory_Factory(
      LiveScoreRemoteDataStore_Factory remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public final Object get() {
    return new LiveScoreDataStoreFactory(remoteDataStoreProvider.get());
  }
}
