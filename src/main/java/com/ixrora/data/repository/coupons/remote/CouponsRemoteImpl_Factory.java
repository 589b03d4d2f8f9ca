/*
 * Makes a CouponsRemoteImpl from the CouponsService its provider supplies each time get runs; the
 * factory holds only that provider and keeps no built instance between calls.
 */
package com.ixrora.data.repository.coupons.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponsRemoteImpl_Factory implements Factory<CouponsRemoteImpl> {
  public final Provider<CouponsService> couponsServiceProvider;

  public CouponsRemoteImpl_Factory(Provider<CouponsService> couponsServiceProvider) {
    this.couponsServiceProvider = couponsServiceProvider;
  }

  @Override
  public final CouponsRemoteImpl get() {
    return new CouponsRemoteImpl(couponsServiceProvider.get());
  }
}
