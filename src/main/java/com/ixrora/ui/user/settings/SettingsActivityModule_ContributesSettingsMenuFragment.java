/*
 * Dagger module declaring a subcomponent that injects SettingsMenuFragment. Under its @PerFragment
 * scope, bindings with that scope exist once per subcomponent instance.
 */
package com.ixrora.ui.user.settings;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.settings.menu.SettingsMenuFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SettingsActivityModule_ContributesSettingsMenuFragment {
  @Subcomponent
  @PerFragment
  public interface SettingsMenuFragmentSubcomponent extends AndroidInjector<SettingsMenuFragment> {
    /**
     * Dagger supplies this factory; the inherited create method takes the fragment instance and
     * returns a new subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsMenuFragment> {
    }
  }
}
