/*
 * Declares a Dagger module whose nested subcomponent, scoped with @PerChildFragment, injects a
 * LiveScoreEventListFragment. dagger-android uses the nested Factory to create that subcomponent
 * from the fragment instance being injected.
 */
package com.ixrora.ui.livescore;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.livescore.eventlist.LiveScoreEventListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LiveScoreFragmentModule_ContributesLiveScoreEventListFragment {

  @PerChildFragment
  @Subcomponent
  public interface LiveScoreEventListFragmentSubcomponent extends AndroidInjector<LiveScoreEventListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveScoreEventListFragment> {
    }
  }
}
