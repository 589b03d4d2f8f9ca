/*
 * Member injector for CouponDetailPresenter with an empty injectMembers; the presenter's three
 * injected fields are assigned by CouponDetailPresenter_Factory.
 */
package com.ixrora.ui.coupons.coupondetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponDetailPresenter_MembersInjector implements MembersInjector<CouponDetailPresenter> {
  @Override
  public void injectMembers(CouponDetailPresenter instance) {
  }
}
