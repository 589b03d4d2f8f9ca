/*
 * Creates a CouponRemote from the CouponService its provider supplies, once per get call; the
 * result matches the provider type that CouponDataRepository_Factory takes.
 */
package com.ixrora.data.repository.coupon.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponRemote_Factory implements Factory<CouponRemote> {
  public final Provider<CouponService> couponServiceProvider;

  public CouponRemote_Factory(Provider<CouponService> couponServiceProvider) {
    this.couponServiceProvider = couponServiceProvider;
  }

  @Override
  public final CouponRemote get() {
    return new CouponRemote(couponServiceProvider.get());
  }
}
