/*
 * Dependency-free Dagger factory: create returns one shared instance held in the nested holder
 * class, and each get call on it constructs a new SelvoVexCouponPresenter.
 */
package com.ixrora.ui.selvovex.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SelvoVexCouponPresenter_Factory implements Factory {
  public static SelvoVexCouponPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new SelvoVexCouponPresenter();
  }

  public static final class InstanceHolder {
    public static final SelvoVexCouponPresenter_Factory INSTANCE = new SelvoVexCouponPresenter_Factory();
  }
}
