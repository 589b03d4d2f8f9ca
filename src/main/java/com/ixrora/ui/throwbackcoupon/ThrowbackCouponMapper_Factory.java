/*
 * get() returns a new ThrowbackCouponMapper each call, while create() hands out one shared factory
 * instance.
 */
package com.ixrora.ui.throwbackcoupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThrowbackCouponMapper_Factory implements Factory<ThrowbackCouponMapper> {
  @Override
  public ThrowbackCouponMapper get() {
    return new ThrowbackCouponMapper();
  }

  public static ThrowbackCouponMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The JVM initializes this nested class on first access, so INSTANCE is built once, on the first
  // create() call.
  public static final class InstanceHolder {
    public static final ThrowbackCouponMapper_Factory INSTANCE = new ThrowbackCouponMapper_Factory();
  }
}
