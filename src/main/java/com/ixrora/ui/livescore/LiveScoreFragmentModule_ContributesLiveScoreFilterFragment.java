/*
 * Declares a Dagger module whose nested subcomponent, scoped with @PerChildFragment, injects a
 * LiveScoreFilterFragment. dagger-android uses the nested Factory to create that subcomponent from
 * the fragment being injected.
 */
package com.ixrora.ui.livescore;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.livescore.filter.LiveScoreFilterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LiveScoreFragmentModule_ContributesLiveScoreFilterFragment {

  @PerChildFragment
  @Subcomponent
  public interface LiveScoreFilterFragmentSubcomponent extends AndroidInjector<LiveScoreFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveScoreFilterFragment> {
    }
  }
}
