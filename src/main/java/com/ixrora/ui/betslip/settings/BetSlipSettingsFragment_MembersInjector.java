/*
 * Dagger members injector for BetSlipSettingsFragment whose injectMembers sets no fields and
 * leaves the fragment as it was passed in.
 */
package com.ixrora.ui.betslip.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BetSlipSettingsFragment_MembersInjector implements MembersInjector<BetSlipSettingsFragment> {
  @Override
  public void injectMembers(BetSlipSettingsFragment instance) {
  }
}
