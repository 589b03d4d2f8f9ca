/*
 * Dagger members injector for BetslipSelvoVexFragment; injectMembers is empty, so calling it sets
 * no fields on the fragment.
 */
package com.ixrora.ui.selvovex.betslip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BetslipSelvoVexFragment_MembersInjector implements MembersInjector<BetslipSelvoVexFragment> {

  @Override
  public void injectMembers(BetslipSelvoVexFragment instance) {
  }

}
