/*
 * Member injector for LeagueCardFragment; injectMembers sets no fields, so calling it leaves the
 * fragment unchanged.
 */
package com.ixrora.ui.eventcard.league.card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LeagueCardFragment_MembersInjector implements MembersInjector<LeagueCardFragment> {
    @Override
    public void injectMembers(LeagueCardFragment instance) {
    }
}
