/*
 * Member injector for UpcomingSelvoVexFragment whose injectMembers body is empty, so calling it
 * changes nothing.
 */
package com.ixrora.ui.selvovex.upcoming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpcomingSelvoVexFragment_MembersInjector implements MembersInjector<UpcomingSelvoVexFragment> {
  @Override
  public void injectMembers(UpcomingSelvoVexFragment instance) {
  }
}
