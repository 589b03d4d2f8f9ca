/*
 * Builds a PoolsRemoteDataStore by taking a PoolsRemote from the supplied provider. Each get call
 * constructs a new store and asks the provider again for its dependency.
 */
package com.ixrora.data.repository.pools.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoolsRemoteDataStore_Factory implements Factory<PoolsRemoteDataStore> {
  public final Provider<PoolsRemote> remoteProvider;

  public PoolsRemoteDataStore_Factory(Provider<PoolsRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public PoolsRemoteDataStore get() {
    return new PoolsRemoteDataStore(remoteProvider.get());
  }
}
