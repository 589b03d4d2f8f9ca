/*
 * Dagger Factory for CouponEventListMapper that takes no providers and keeps no shared holder
 * instance.
 */
package com.ixrora.ui.livescore.coupons.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CouponEventListMapper_Factory implements Factory<CouponEventListMapper> {
  @Override
  public CouponEventListMapper get() {
    throw null;
  }
}
