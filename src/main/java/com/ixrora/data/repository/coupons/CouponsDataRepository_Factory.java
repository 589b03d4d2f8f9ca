/*
 * Returns a new CouponsDataRepository on each get, built from the CouponsDataStoreFactory its
 * provider hands back. Beneath it the types run CouponsDataStoreFactory, CouponsRemoteDataStore,
 * then CouponsRemote, matching the provider types of the coupons factories.
 */
package com.ixrora.data.repository.coupons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponsDataRepository_Factory implements Factory<CouponsDataRepository> {
  public final Provider<CouponsDataStoreFactory> couponsDataStoreFactoryProvider;

  public CouponsDataRepository_Factory(
      Provider<CouponsDataStoreFactory> couponsDataStoreFactoryProvider) {
    this.couponsDataStoreFactoryProvider = couponsDataStoreFactoryProvider;
  }

  @Override
  public final CouponsDataRepository get() {
    return new CouponsDataRepository(couponsDataStoreFactoryProvider.get());
  }
}
