/*
 * Member injector for CouponDetailFragment whose injectMembers has an empty body, so it changes
 * nothing on the given instance.
 */
package com.ixrora.ui.coupons.coupondetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailFragment_MembersInjector implements MembersInjector<CouponDetailFragment> {
  @Override
  public void injectMembers(CouponDetailFragment instance) {
  }
}
