/*
 * Fills Dagger's MembersInjector role for EventHighlightsFragment; injectMembers assigns no fields
 * and leaves the fragment as passed.
 */
package com.ixrora.ui.eventcard.eventhighlights;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventHighlightsFragment_MembersInjector implements MembersInjector<EventHighlightsFragment> {
    @Override
    public void injectMembers(EventHighlightsFragment eventHighlightsFragment) {
    }
}
