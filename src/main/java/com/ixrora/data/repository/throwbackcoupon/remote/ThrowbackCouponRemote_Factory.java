/*
 * Wraps a ThrowbackCouponService from the injected provider in a new ThrowbackCouponRemote
 * whenever get is called.
 */
package com.ixrora.data.repository.throwbackcoupon.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThrowbackCouponRemote_Factory implements Factory<ThrowbackCouponRemote> {
  public final Provider<ThrowbackCouponService> serviceProvider;

  public ThrowbackCouponRemote_Factory(Provider<ThrowbackCouponService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ThrowbackCouponRemote get() {
    return new ThrowbackCouponRemote(serviceProvider.get());
  }
}
