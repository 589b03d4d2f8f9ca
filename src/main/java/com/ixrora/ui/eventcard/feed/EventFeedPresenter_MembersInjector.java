/*
 * Implements MembersInjector for EventFeedPresenter with an empty injectMembers, so calling it
 * leaves the instance unchanged.
 */
package com.ixrora.ui.eventcard.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventFeedPresenter_MembersInjector implements MembersInjector<EventFeedPresenter> {
  // Members are injected by EventFeedPresenter_Factory.
  @Override
  public void injectMembers(EventFeedPresenter instance) {
  }
}
