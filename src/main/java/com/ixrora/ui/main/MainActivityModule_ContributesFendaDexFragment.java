/*
 * Declares a Dagger subcomponent, scoped with PerFragment, that injects a FendaDexFragment; its
 * nested Factory extends AndroidInjector.Factory and builds that injector from a fragment
 * instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.fendadex.FendaDexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesFendaDexFragment {
  @Subcomponent
  @PerFragment
  public interface FendaDexFragmentSubcomponent extends AndroidInjector<FendaDexFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FendaDexFragment> {}
  }
}
