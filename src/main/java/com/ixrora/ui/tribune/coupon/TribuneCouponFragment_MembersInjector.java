/*
 * Meets Dagger's MembersInjector contract for TribuneCouponFragment, but injectMembers assigns
 * nothing, so the fragment's fields stay as they were.
 */
package com.ixrora.ui.tribune.coupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneCouponFragment_MembersInjector implements MembersInjector<TribuneCouponFragment> {

  @Override
  public void injectMembers(TribuneCouponFragment instance) {
  }
}
