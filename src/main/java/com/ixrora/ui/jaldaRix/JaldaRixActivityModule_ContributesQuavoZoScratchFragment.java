/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * QuavoZoScratchFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesQuavoZoScratchFragment {
  @PerFragment
  @Subcomponent
  public interface QuavoZoScratchFragmentSubcomponent extends AndroidInjector<QuavoZoScratchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuavoZoScratchFragment> {
    }
  }
}
