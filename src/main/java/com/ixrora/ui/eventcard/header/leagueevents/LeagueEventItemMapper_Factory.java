/*
 * Dagger factory through which the graph requests LeagueEventItemMapper instances by calling the
 * Factory contract's get().
 */
package com.ixrora.ui.eventcard.header.leagueevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LeagueEventItemMapper_Factory implements Factory<LeagueEventItemMapper> {
    @Override
    public LeagueEventItemMapper get() {
        throw null;
    }
}
