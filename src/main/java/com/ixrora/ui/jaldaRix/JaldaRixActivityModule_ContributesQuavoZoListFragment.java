/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * QuavoZoListFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.chanceGames.drawList.QuavoZoListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesQuavoZoListFragment {
  @PerFragment
  @Subcomponent
  public interface QuavoZoListFragmentSubcomponent extends AndroidInjector<QuavoZoListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuavoZoListFragment> {
    }
  }
}
