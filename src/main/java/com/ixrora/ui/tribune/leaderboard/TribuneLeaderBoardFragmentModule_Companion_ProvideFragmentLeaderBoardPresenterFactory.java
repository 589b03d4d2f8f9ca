/*
 * Dagger factory whose get always throws, because throw null raises a NullPointerException; it
 * never yields an object.
 */
package com.ixrora.ui.tribune.leaderboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TribuneLeaderBoardFragmentModule_Companion_ProvideFragmentLeaderBoardPresenterFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
