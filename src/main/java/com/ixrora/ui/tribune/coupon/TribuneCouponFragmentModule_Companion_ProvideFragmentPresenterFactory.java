/*
 * Exposes the coupon fragment module's presenter binding through Dagger's raw Factory interface,
 * so get() is typed only as Object.
 */
package com.ixrora.ui.tribune.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneCouponFragmentModule_Companion_ProvideFragmentPresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
