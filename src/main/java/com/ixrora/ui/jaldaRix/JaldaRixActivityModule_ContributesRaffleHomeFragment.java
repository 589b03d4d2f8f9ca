/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * RaffleHomeFragment. Its nested Factory, an AndroidInjector.Factory, creates that injector from a
 * given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.raffle.home.RaffleHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesRaffleHomeFragment {
  @PerFragment
  @Subcomponent
  public interface RaffleHomeFragmentSubcomponent extends AndroidInjector<RaffleHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaffleHomeFragment> {
    }
  }
}
