/*
 * Dagger members injector for CouponsTabFragment; injectMembers has an empty body and leaves the
 * passed fragment unchanged.
 */
package com.ixrora.ui.coupons.tab;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CouponsTabFragment_MembersInjector implements MembersInjector<CouponsTabFragment> {

  @Override
  public void injectMembers(CouponsTabFragment instance) {
  }
}
