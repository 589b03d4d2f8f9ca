/*
 * Declares a Dagger subcomponent scoped with PerFragment that injects FendaDexResultFragment; the
 * nested Factory, an AndroidInjector.Factory, creates that injector from the fragment instance it
 * is given.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.fendadex.result.FendaDexResultFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesFendaDexResultFragment {
  @Subcomponent
  @PerFragment
  public interface FendaDexResultFragmentSubcomponent extends AndroidInjector<FendaDexResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FendaDexResultFragment> {}
  }
}
