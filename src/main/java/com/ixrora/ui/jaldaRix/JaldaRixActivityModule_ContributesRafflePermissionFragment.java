/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * RafflePermissionFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from one given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.raffle.permission.RafflePermissionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesRafflePermissionFragment {
  @PerFragment
  @Subcomponent
  public interface RafflePermissionFragmentSubcomponent extends AndroidInjector<RafflePermissionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RafflePermissionFragment> {
    }
  }
}
