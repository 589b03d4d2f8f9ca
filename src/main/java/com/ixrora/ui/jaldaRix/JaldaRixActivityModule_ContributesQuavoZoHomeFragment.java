/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * QuavoZoHomeFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.chanceGames.home.QuavoZoHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesQuavoZoHomeFragment {
  @PerFragment
  @Subcomponent
  public interface QuavoZoHomeFragmentSubcomponent extends AndroidInjector<QuavoZoHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuavoZoHomeFragment> {
    }
  }
}
