/*
 * Dagger members injector for EventPageFragment over any EventPageContract presenter type; its
 * parameter P just matches the fragment's own generic parameter.
 */
package com.ixrora.ui.eventcard.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventPageFragment_MembersInjector<P extends EventPageContract.Presenter<?>> implements MembersInjector<EventPageFragment<P>>{
  // No members are injected by this injector.
  @Override
  public void injectMembers(EventPageFragment<P> instance) {
  }
}
