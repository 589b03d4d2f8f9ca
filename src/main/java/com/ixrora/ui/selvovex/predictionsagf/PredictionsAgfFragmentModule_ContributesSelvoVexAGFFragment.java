/*
 * Dagger module declaring a per-child-fragment subcomponent that injects SelvoVexAGFFragment. Its
 * Factory creates the subcomponent for a given fragment instance.
 */
package com.ixrora.ui.selvovex.predictionsagf;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.predictionsagf.agf.SelvoVexAGFFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PredictionsAgfFragmentModule_ContributesSelvoVexAGFFragment {
  @PerChildFragment
  @Subcomponent
  public interface SelvoVexAGFFragmentSubcomponent extends AndroidInjector<SelvoVexAGFFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelvoVexAGFFragment> { }
  }
}
