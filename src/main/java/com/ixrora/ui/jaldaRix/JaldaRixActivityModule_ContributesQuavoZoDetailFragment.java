/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * QuavoZoDetailFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.chanceGames.detail.QuavoZoDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesQuavoZoDetailFragment {
  @PerFragment
  @Subcomponent
  public interface QuavoZoDetailFragmentSubcomponent extends AndroidInjector<QuavoZoDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuavoZoDetailFragment> {
    }
  }
}
