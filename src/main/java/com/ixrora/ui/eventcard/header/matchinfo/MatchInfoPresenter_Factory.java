/*
 * Dagger factory through which the graph requests MatchInfoPresenter instances by calling the
 * Factory contract's get().
 */
package com.ixrora.ui.eventcard.header.matchinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MatchInfoPresenter_Factory implements Factory<MatchInfoPresenter> {

    @Override
    public MatchInfoPresenter get() {
        throw null;
    }
}
