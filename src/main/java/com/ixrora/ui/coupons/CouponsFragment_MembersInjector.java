/*
 * Member injector for CouponsFragment whose injectMembers has an empty body, so calling it leaves
 * the fragment untouched.
 */
package com.ixrora.ui.coupons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsFragment_MembersInjector implements MembersInjector<CouponsFragment> {
  @Override
  public void injectMembers(CouponsFragment instance) {
  }
}
