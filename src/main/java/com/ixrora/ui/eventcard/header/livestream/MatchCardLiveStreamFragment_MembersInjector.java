/*
 * Dagger members injector for MatchCardLiveStreamFragment, implementing MembersInjector so the
 * graph can pass a fragment instance to injectMembers.
 */
package com.ixrora.ui.eventcard.header.livestream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MatchCardLiveStreamFragment_MembersInjector implements MembersInjector<MatchCardLiveStreamFragment> {

    @Override
    public void injectMembers(MatchCardLiveStreamFragment instance) {

    }
}
