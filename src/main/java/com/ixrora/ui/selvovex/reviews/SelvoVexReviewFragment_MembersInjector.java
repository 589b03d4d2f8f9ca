/*
 * Member injector for SelvoVexReviewFragment whose injectMembers body is empty, so calling it
 * changes nothing.
 */
package com.ixrora.ui.selvovex.reviews;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexReviewFragment_MembersInjector implements MembersInjector<SelvoVexReviewFragment> {
  @Override
  public void injectMembers(SelvoVexReviewFragment instance) {
  }
}
