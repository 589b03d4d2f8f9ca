/*
 * Dagger members injector for SelvoVexCouponDetailFragment; its injectMembers body is empty, so no
 * fields are set.
 */
package com.ixrora.ui.selvovex.coupon.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexCouponDetailFragment_MembersInjector implements MembersInjector<SelvoVexCouponDetailFragment> {

  @Override
  public void injectMembers(SelvoVexCouponDetailFragment instance) {
  }

}
