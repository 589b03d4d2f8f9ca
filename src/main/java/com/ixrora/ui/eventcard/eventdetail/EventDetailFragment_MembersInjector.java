/*
 * Fills Dagger's MembersInjector role for EventDetailFragment; injectMembers assigns no fields and
 * leaves the fragment unchanged.
 */
package com.ixrora.ui.eventcard.eventdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventDetailFragment_MembersInjector implements MembersInjector<EventDetailFragment> {
    @Override
    public void injectMembers(EventDetailFragment eventDetailFragment) {
    }
}
