/*
 * Member injector for CouponsPresenter with an empty injectMembers; the presenter's fields are set
 * by CouponsPresenter_Factory instead.
 */
package com.ixrora.ui.coupons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsPresenter_MembersInjector implements MembersInjector<CouponsPresenter> {
  @Override
  public void injectMembers(CouponsPresenter instance) {
  }
}
