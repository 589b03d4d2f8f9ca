/*
 * Wraps a CouponsRemote from the stored provider in a new CouponsRemoteDataStore on each get; the
 * provider is consulted lazily, so constructing this factory never triggers creation of the
 * remote.
 */
package com.ixrora.data.repository.coupons.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponsRemoteDataStore_Factory implements Factory<CouponsRemoteDataStore> {
  public final Provider<CouponsRemote> couponsRemoteProvider;

  public CouponsRemoteDataStore_Factory(Provider<CouponsRemote> couponsRemoteProvider) {
    this.couponsRemoteProvider = couponsRemoteProvider;
  }

  @Override
  public final CouponsRemoteDataStore get() {
    return new CouponsRemoteDataStore(couponsRemoteProvider.get());
  }
}
