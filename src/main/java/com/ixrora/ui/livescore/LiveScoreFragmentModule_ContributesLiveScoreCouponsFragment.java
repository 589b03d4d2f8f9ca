/*
 * Declares a Dagger module whose nested subcomponent, scoped with @PerChildFragment, injects a
 * LiveScoreCouponsFragment. dagger-android uses the nested Factory to create that subcomponent
 * from the fragment being injected.
 */
package com.ixrora.ui.livescore;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.livescore.coupons.LiveScoreCouponsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class LiveScoreFragmentModule_ContributesLiveScoreCouponsFragment {

  @PerChildFragment
  @Subcomponent
  public interface LiveScoreCouponsFragmentSubcomponent extends AndroidInjector<LiveScoreCouponsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveScoreCouponsFragment> {
    }
  }
}
