/*
 * Dagger members injector for the AGF fragment; its injectMembers is empty, so it injects no
 * fields.
 */
package com.ixrora.ui.selvovex.predictionsagf.agf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexAGFFragment_MembersInjector implements MembersInjector<SelvoVexAGFFragment> {

  @Override
  public void injectMembers(SelvoVexAGFFragment instance) {
  }

}
