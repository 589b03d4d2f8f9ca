/*
 * Dagger module declaring a subcomponent scoped with PerFragment that injects a
 * JaldaRixPlayFragment. The nested Factory is an AndroidInjector.Factory, so it creates that
 * injector from a given fragment instance.
 */
package com.ixrora.ui.jaldaRix;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.jaldaRix.gamesPlay.JaldaRixPlayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixActivityModule_ContributesJaldaRixPlayFragment {
  @PerFragment
  @Subcomponent
  public interface JaldaRixPlayFragmentSubcomponent extends AndroidInjector<JaldaRixPlayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<JaldaRixPlayFragment> {
    }
  }
}
