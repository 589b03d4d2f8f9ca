/*
 * Declares a Dagger subcomponent, scoped with PerChildFragment, that injects a
 * TribuneLeaderBoardPageFragment through AndroidInjector. Its nested Subcomponent.Factory builds
 * that subcomponent from the fragment instance passed to create, giving one subcomponent and one
 * scope per create call.
 */
package com.ixrora.ui.tribune.leaderboard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneLeaderBoardFragmentModule_ContributesTribuneLeaderBoardPageFragment {

    @PerChildFragment
    @Subcomponent
    public interface TribuneLeaderBoardPageFragmentSubcomponent extends AndroidInjector<TribuneLeaderBoardPageFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TribuneLeaderBoardPageFragment> {
        }
    }
}
