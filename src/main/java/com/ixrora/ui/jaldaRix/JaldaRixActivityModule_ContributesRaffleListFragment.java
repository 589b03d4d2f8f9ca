/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * RaffleListFragment. Its nested Factory, an AndroidInjector.Factory, creates that injector from a
 * given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.raffle.rafflelist.RaffleListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesRaffleListFragment {
  @PerFragment
  @Subcomponent
  public interface RaffleListFragmentSubcomponent extends AndroidInjector<RaffleListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaffleListFragment> {
    }
  }
}
