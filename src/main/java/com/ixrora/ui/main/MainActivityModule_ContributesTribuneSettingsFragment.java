/*
 * Declares a Dagger subcomponent under the PerFragment scope that injects TribuneSettingsFragment;
 * its nested Factory, an AndroidInjector.Factory, creates that injector from the fragment instance
 * it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.settings.TribuneSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesTribuneSettingsFragment {
  @Subcomponent
  @PerFragment
  public interface TribuneSettingsFragmentSubcomponent extends AndroidInjector<TribuneSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TribuneSettingsFragment> {}
  }
}
