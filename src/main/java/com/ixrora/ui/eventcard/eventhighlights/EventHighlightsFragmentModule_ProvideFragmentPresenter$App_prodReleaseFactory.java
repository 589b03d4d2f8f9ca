/*
 * Registered as Dagger's Factory for EventHighlightsPresenter; its single get() override is the
 * method the graph calls for an instance.
 */
package com.ixrora.ui.eventcard.eventhighlights;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EventHighlightsFragmentModule_ProvideFragmentPresenter$App_prodReleaseFactory implements Factory<EventHighlightsPresenter> {
  @Override
  public EventHighlightsPresenter get() {
    throw null;
  }
}
