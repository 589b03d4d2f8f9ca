/*
 * Supplies PoolsRemoteImpl objects. The get method draws a PoolsService from the provider and
 * wraps it in a new PoolsRemoteImpl, so each call returns a distinct object.
 */
package com.ixrora.data.repository.pools.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PoolsRemoteImpl_Factory implements Factory<PoolsRemoteImpl> {
  public final Provider<PoolsService> serviceProvider;

  public PoolsRemoteImpl_Factory(Provider<PoolsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PoolsRemoteImpl get() {
    return new PoolsRemoteImpl(serviceProvider.get());
  }
}
