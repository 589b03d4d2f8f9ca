/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * QuavoZoResultsFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.chanceGames.results.QuavoZoResultsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesQuavoZoResultsFragment {
  @PerFragment
  @Subcomponent
  public interface QuavoZoResultsFragmentSubcomponent extends AndroidInjector<QuavoZoResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuavoZoResultsFragment> {
    }
  }
}
