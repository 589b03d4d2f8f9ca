package com.ixrora.ui.eventcard.feed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventFeedFragment_MembersInjector implements MembersInjector<EventFeedFragment> {
  // No members are injected into the fragment.
  @Override
  public void injectMembers(EventFeedFragment instance) {
  }
}
