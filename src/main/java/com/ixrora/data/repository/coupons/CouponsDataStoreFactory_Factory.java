/*
 * Builds a CouponsDataStoreFactory around the CouponsRemoteDataStore supplied by its provider,
 * once per get call. Its output is the type CouponsDataRepository_Factory requests, and its input
 * is the type CouponsRemoteDataStore_Factory produces, so the three link in that order.
 */
package com.ixrora.data.repository.coupons;

import com.ixrora.data.repository.coupons.remote.CouponsRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponsDataStoreFactory_Factory implements Factory<CouponsDataStoreFactory> {
  public final Provider<CouponsRemoteDataStore> couponsRemoteDataStoreProvider;

  public CouponsDataStoreFactory_Factory(
      Provider<CouponsRemoteDataStore> couponsRemoteDataStoreProvider) {
    this.couponsRemoteDataStoreProvider = couponsRemoteDataStoreProvider;
  }

  @Override
  public final CouponsDataStoreFactory get() {
    return new CouponsDataStoreFactory(couponsRemoteDataStoreProvider.get());
  }
}
