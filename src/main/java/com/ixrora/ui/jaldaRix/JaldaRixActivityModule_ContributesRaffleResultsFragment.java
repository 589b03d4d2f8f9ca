/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * RaffleResultsFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.raffle.results.RaffleResultsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesRaffleResultsFragment {
  @PerFragment
  @Subcomponent
  public interface RaffleResultsFragmentSubcomponent extends AndroidInjector<RaffleResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaffleResultsFragment> {
    }
  }
}
