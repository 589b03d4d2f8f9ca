/*
 * Dagger members injector for MatchInfoFragment, implementing MembersInjector so the graph can
 * pass each fragment instance to injectMembers.
 */
package com.ixrora.ui.eventcard.header.matchinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MatchInfoFragment_MembersInjector implements MembersInjector<MatchInfoFragment> {

    @Override
    public void injectMembers(MatchInfoFragment instance) {
    }
}
