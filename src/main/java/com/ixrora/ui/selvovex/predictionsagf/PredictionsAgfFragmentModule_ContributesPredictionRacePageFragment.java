/*
 * Dagger module declaring a subcomponent that injects PredictionRacePageFragment, scoped per child
 * fragment. The nested Factory creates that subcomponent from the fragment instance passed to it.
 */
package com.ixrora.ui.selvovex.predictionsagf;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.predictionsagf.predictions.racepage.PredictionRacePageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PredictionsAgfFragmentModule_ContributesPredictionRacePageFragment {
  @PerChildFragment
  @Subcomponent
  public interface PredictionRacePageFragmentSubcomponent extends AndroidInjector<PredictionRacePageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PredictionRacePageFragment> { }
  }
}
