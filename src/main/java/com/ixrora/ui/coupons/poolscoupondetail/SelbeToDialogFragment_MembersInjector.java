/*
 * Dagger members injector for SelbeToDialogFragment; injectMembers has an empty body and leaves
 * the passed fragment unchanged.
 */
package com.ixrora.ui.coupons.poolscoupondetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelbeToDialogFragment_MembersInjector implements MembersInjector<SelbeToDialogFragment> {

  @Override
  public void injectMembers(SelbeToDialogFragment instance) {
  }
}
