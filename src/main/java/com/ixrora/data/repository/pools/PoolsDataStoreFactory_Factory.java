/*
 * Wraps the PoolsRemoteDataStore from its provider in a new PoolsDataStoreFactory, the type
 * PoolsDataRepository_Factory expects from its own provider.
 */
package com.ixrora.data.repository.pools;

import com.ixrora.data.repository.pools.remote.PoolsRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoolsDataStoreFactory_Factory implements Factory {
  public final Provider<PoolsRemoteDataStore> remoteDataStoreProvider;

  /**
   * Only stores the provider; resolution waits for get.
   */
  public PoolsDataStoreFactory_Factory(Provider<PoolsRemoteDataStore> remoteDataStoreProvider) {
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public final Object get() {
    return new PoolsDataStoreFactory(remoteDataStoreProvider.get());
  }
}
