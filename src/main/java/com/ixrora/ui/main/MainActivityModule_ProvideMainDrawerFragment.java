/*
 * Declares a Dagger subcomponent under the PerFragment scope that injects MainDrawerFragment; its
 * nested Factory extends AndroidInjector.Factory and builds the injector from a fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.main.drawer.MainDrawerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ProvideMainDrawerFragment {
  @Subcomponent
  @PerFragment
  public interface MainDrawerFragmentSubcomponent extends AndroidInjector<MainDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainDrawerFragment> {}
  }
}
