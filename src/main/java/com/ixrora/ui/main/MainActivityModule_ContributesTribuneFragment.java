/*
 * Declares a PerFragment-scoped Dagger subcomponent that injects TribuneFragment; its nested
 * Factory extends AndroidInjector.Factory and builds the injector from a fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.TribuneFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneFragmentSubcomponent extends AndroidInjector<TribuneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneFragment> {}
  }
}
