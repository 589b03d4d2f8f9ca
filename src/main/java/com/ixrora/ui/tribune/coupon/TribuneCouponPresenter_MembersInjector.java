/*
 * Meets Dagger's MembersInjector contract for TribuneCouponPresenter with an empty injectMembers.
 * The presenter's two injected fields are set instead by TribuneCouponPresenter_Factory.get().
 */
package com.ixrora.ui.tribune.coupon;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneCouponPresenter_MembersInjector implements MembersInjector<TribuneCouponPresenter> {

  @Override
  public void injectMembers(TribuneCouponPresenter instance) {
  }
}
