/*
 * Declares a PerFragment-scoped Dagger subcomponent that injects LansaRaFragment; its nested
 * Factory extends AndroidInjector.Factory, so it builds the injector from the fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.fendadex.result.surprise.LansaRaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesLansaRaFragment {
  @Subcomponent
  @PerFragment
  public interface LansaRaFragmentSubcomponent extends AndroidInjector<LansaRaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LansaRaFragment> {}
  }
}
