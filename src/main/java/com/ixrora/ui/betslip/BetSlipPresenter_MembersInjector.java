/*
 * Injects a BetSlipPresenter, but injectMembers sets no fields, leaving the instance unchanged.
 */
package com.ixrora.ui.betslip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BetSlipPresenter_MembersInjector implements MembersInjector<BetSlipPresenter> {

  @Override
  public void injectMembers(BetSlipPresenter instance) {
  }
}
