/*
 * Dagger MembersInjector for CouponFragment; its injectMembers body is empty, so it sets nothing
 * on the instance.
 */
package com.ixrora.ui.pools.coupons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  @Override
  public void injectMembers(CouponFragment instance) {
  }
}
