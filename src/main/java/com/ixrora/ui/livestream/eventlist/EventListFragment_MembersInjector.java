/*
 * Dagger members injector for EventListFragment whose injectMembers sets nothing, so the instance
 * is left unchanged.
 */
package com.ixrora.ui.livestream.eventlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {

  @Override
  public void injectMembers(EventListFragment instance) {
  }
}
