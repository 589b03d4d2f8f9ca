/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * QuavoZoHelpFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.chanceGames.help.QuavoZoHelpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesQuavoZoHelpFragment {
  @PerFragment
  @Subcomponent
  public interface QuavoZoHelpFragmentSubcomponent extends AndroidInjector<QuavoZoHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuavoZoHelpFragment> {
    }
  }
}
