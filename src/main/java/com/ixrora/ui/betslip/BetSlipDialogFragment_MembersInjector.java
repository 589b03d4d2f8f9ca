/*
 * Injects a BetSlipDialogFragment, but injectMembers sets no fields, so calling it leaves the
 * instance unchanged.
 */
package com.ixrora.ui.betslip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BetSlipDialogFragment_MembersInjector implements MembersInjector<BetSlipDialogFragment> {

  @Override
  public void injectMembers(BetSlipDialogFragment instance) {
  }
}
