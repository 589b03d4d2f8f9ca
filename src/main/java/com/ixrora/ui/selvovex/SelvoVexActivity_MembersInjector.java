/*
 * Dagger members injector for SelvoVexActivity. Its injectMembers is empty and sets no fields.
 */
package com.ixrora.ui.selvovex;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexActivity_MembersInjector implements MembersInjector<SelvoVexActivity> {

  @Override
  public void injectMembers(SelvoVexActivity instance) {
  }
}
