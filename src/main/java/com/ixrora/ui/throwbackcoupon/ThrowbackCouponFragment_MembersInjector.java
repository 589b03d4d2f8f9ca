/*
 * Dagger members injector for ThrowbackCouponFragment; injectMembers has an empty body and injects
 * nothing.
 */
package com.ixrora.ui.throwbackcoupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ThrowbackCouponFragment_MembersInjector implements MembersInjector<ThrowbackCouponFragment> {
  @Override
  public void injectMembers(ThrowbackCouponFragment instance) {
  }
}
