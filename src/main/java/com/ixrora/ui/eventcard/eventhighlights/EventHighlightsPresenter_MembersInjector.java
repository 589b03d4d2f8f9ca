/*
 * Fills Dagger's MembersInjector role for EventHighlightsPresenter, but injectMembers does
 * nothing, because EventHighlightsPresenter_Factory.get sets navigator and resourceRepository
 * itself.
 */
package com.ixrora.ui.eventcard.eventhighlights;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventHighlightsPresenter_MembersInjector implements MembersInjector<EventHighlightsPresenter> {
    @Override
    public void injectMembers(EventHighlightsPresenter eventHighlightsPresenter) {
    }
}
