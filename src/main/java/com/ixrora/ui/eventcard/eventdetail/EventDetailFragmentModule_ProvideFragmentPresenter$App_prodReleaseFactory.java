/*
 * Registered as Dagger's Factory for EventDetailPresenter; its single get() override is the method
 * the graph calls for an instance.
 */
package com.ixrora.ui.eventcard.eventdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventDetailFragmentModule_ProvideFragmentPresenter$App_prodReleaseFactory implements Factory<EventDetailPresenter> {
  @Override
  public EventDetailPresenter get() {
    throw null;
  }
}
