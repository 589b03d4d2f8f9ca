/*
 * Fills Dagger's MembersInjector role for EventCardPresenter, but injectMembers changes nothing,
 * because EventCardPresenter_Factory.get assigns the post-construction fields itself.
 */
package com.ixrora.ui.eventcard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventCardPresenter_MembersInjector implements MembersInjector<EventCardPresenter> {
    @Override
    public void injectMembers(EventCardPresenter eventCardPresenter) {
    }
}
