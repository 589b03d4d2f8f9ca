/*
 * Builds a PoolsDataRepository for Dagger around the PoolsDataStoreFactory taken from its
 * provider, fetching that dependency anew on each get call.
 */
package com.ixrora.data.repository.pools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoolsDataRepository_Factory implements Factory {
  public final Provider<PoolsDataStoreFactory> dataStoreFactoryProvider;

  public PoolsDataRepository_Factory(
      Provider<PoolsDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public final Object get() {
    return new PoolsDataRepository(dataStoreFactoryProvider.get());
  }
}
