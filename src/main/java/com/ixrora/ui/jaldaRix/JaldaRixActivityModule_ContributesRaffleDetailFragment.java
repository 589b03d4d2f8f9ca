/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * RaffleDetailFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.raffle.detail.RaffleDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesRaffleDetailFragment {
  @PerFragment
  @Subcomponent
  public interface RaffleDetailFragmentSubcomponent extends AndroidInjector<RaffleDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaffleDetailFragment> {
    }
  }
}
