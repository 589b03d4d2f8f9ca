/*
 * Dagger module defining a subcomponent scoped PerChildFragment that injects
 * SelvoVexResultFragment, built via its nested Subcomponent.Factory interface.
 */
package com.ixrora.ui.selvovex.race;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.selvovex.race.result.SelvoVexResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SelvoVexFragmentModule_ContributesSelvoVexResultFragment {
  @Subcomponent
  @PerChildFragment
  public interface SelvoVexResultFragmentSubcomponent extends AndroidInjector<SelvoVexResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelvoVexResultFragment> {
    }
  }
}
