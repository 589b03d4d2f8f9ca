/*
 * Dagger members injector for CouponsTabPresenter; injectMembers has an empty body and leaves the
 * passed presenter unchanged.
 */
package com.ixrora.ui.coupons.tab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CouponsTabPresenter_MembersInjector implements MembersInjector<CouponsTabPresenter> {

  @Override
  public void injectMembers(CouponsTabPresenter instance) {
  }

}
