/*
 * Dagger members injector for SelvoVexCouponFragment; injectMembers is empty, so injection leaves
 * the fragment's fields untouched.
 */
package com.ixrora.ui.selvovex.coupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexCouponFragment_MembersInjector implements MembersInjector<SelvoVexCouponFragment> {

  @Override
  public void injectMembers(SelvoVexCouponFragment instance) {
  }

}
