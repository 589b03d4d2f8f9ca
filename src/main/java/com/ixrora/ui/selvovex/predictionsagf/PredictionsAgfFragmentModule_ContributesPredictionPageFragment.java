/*
 * Dagger module declaring a per-child-fragment subcomponent that performs injection into
 * PredictionPageFragment. Its Factory builds the subcomponent from a supplied fragment instance.
 */
package com.ixrora.ui.selvovex.predictionsagf;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.predictionsagf.predictions.PredictionPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PredictionsAgfFragmentModule_ContributesPredictionPageFragment {
  @PerChildFragment
  @Subcomponent
  public interface PredictionPageFragmentSubcomponent extends AndroidInjector<PredictionPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PredictionPageFragment> { }
  }
}
