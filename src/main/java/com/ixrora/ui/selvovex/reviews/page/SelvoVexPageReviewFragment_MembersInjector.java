/*
 * Member injector for SelvoVexPageReviewFragment whose injectMembers body is empty, so calling it
 * changes nothing.
 */
package com.ixrora.ui.selvovex.reviews.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SelvoVexPageReviewFragment_MembersInjector implements MembersInjector<SelvoVexPageReviewFragment> {
  @Override
  public void injectMembers(SelvoVexPageReviewFragment instance) {
  }
}
