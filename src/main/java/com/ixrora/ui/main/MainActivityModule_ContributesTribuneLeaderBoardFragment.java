/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects TribuneLeaderBoardFragment;
 * its nested Factory extends AndroidInjector.Factory and builds that subcomponent from the
 * fragment instance being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneLeaderBoardFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneLeaderBoardFragmentSubcomponent extends AndroidInjector<TribuneLeaderBoardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneLeaderBoardFragment> {}
  }
}
