/*
 * Implements Dagger's MembersInjector for TribuneSpaceCouponsFragment; injectMembers assigns no
 * fields, leaving the fragment unchanged.
 */
package com.ixrora.ui.tribune.spacecoupons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TribuneSpaceCouponsFragment_MembersInjector implements MembersInjector<TribuneSpaceCouponsFragment> {
  @Override
  public void injectMembers(TribuneSpaceCouponsFragment instance) {
  }
}
