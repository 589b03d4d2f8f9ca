/*
 * Meets Dagger's MembersInjector contract for RaffleMyCouponDetailFragment; injectMembers leaves
 * the instance untouched, injecting no fields or methods.
 */
package com.ixrora.ui.raffle.mytickets.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RaffleMyCouponDetailFragment_MembersInjector implements MembersInjector<RaffleMyCouponDetailFragment> {

  @Override
  public void injectMembers(RaffleMyCouponDetailFragment instance) {
  }
}
