/*
 * Dagger module declaring a subcomponent that injects AgfInfoPageFragment within the
 * per-child-fragment scope. Its Factory creates one such subcomponent from a given fragment
 * instance.
 */
package com.ixrora.ui.selvovex.predictionsagf;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.predictionsagf.agf.agfpages.AgfInfoPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PredictionsAgfFragmentModule_ContributesAgfInfoPageFragment {
  @PerChildFragment
  @Subcomponent
  public interface AgfInfoPageFragmentSubcomponent extends AndroidInjector<AgfInfoPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgfInfoPageFragment> { }
  }
}
