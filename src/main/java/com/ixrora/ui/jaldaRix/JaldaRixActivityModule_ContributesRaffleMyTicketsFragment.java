/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * RaffleMyTicketsFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from one given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.raffle.mytickets.RaffleMyTicketsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesRaffleMyTicketsFragment {
  @PerFragment
  @Subcomponent
  public interface RaffleMyTicketsFragmentSubcomponent extends AndroidInjector<RaffleMyTicketsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RaffleMyTicketsFragment> {
    }
  }
}
