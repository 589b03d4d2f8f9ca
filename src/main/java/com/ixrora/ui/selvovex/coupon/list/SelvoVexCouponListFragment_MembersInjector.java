/*
 * Dagger members injector for SelvoVexCouponListFragment; injectMembers is empty, so no fragment
 * fields are set.
 */
package com.ixrora.ui.selvovex.coupon.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexCouponListFragment_MembersInjector implements MembersInjector<SelvoVexCouponListFragment> {
  @Override
  public void injectMembers(SelvoVexCouponListFragment instance) {
  }
}
