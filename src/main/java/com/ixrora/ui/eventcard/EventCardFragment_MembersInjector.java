/*
 * Dagger MembersInjector for EventCardFragment whose injectMembers sets nothing, leaving the
 * instance as it was.
 */
package com.ixrora.ui.eventcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventCardFragment_MembersInjector implements MembersInjector<EventCardFragment> {

  @Override
  public void injectMembers(EventCardFragment instance) {
  }
}
