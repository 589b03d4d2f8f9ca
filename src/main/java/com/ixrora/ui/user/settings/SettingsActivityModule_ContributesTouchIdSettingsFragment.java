/*
 * Dagger module declaring a subcomponent that injects TouchIdSettingsFragment. Its @PerFragment
 * scope keeps bindings with that scope to one per subcomponent instance.
 */
package com.ixrora.ui.user.settings;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.settings.touchid.TouchIdSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SettingsActivityModule_ContributesTouchIdSettingsFragment {
  @Subcomponent
  @PerFragment
  public interface TouchIdSettingsFragmentSubcomponent extends AndroidInjector<TouchIdSettingsFragment> {
    /**
     * Dagger implements this factory; the create method from AndroidInjector.Factory receives the
     * fragment and returns a new subcomponent bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TouchIdSettingsFragment> {
    }
  }
}
