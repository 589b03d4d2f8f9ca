/*
 * Produces a CouponDataRepository by asking the held provider for a CouponRemote during each get
 * call and passing it straight to the constructor, which is the type CouponRemote_Factory yields.
 */
package com.ixrora.data.repository.coupon;

import com.ixrora.data.repository.coupon.remote.CouponRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponDataRepository_Factory implements Factory<CouponDataRepository> {
  public final Provider<CouponRemote> couponRemoteProvider;

  public CouponDataRepository_Factory(Provider<CouponRemote> couponRemoteProvider) {
    this.couponRemoteProvider = couponRemoteProvider;
  }

  @Override
  public final CouponDataRepository get() {
    return new CouponDataRepository(couponRemoteProvider.get());
  }
}
