/*
 * Dagger module declaring a subcomponent that injects PersonalizationPermissionFragment. Because
 * it is scoped @PerFragment, bindings with that scope are held once per subcomponent instance.
 */
package com.ixrora.ui.user.settings;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.settings.personalization.PersonalizationPermissionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SettingsActivityModule_ContributesPersonalizationPermsFragment {
  @Subcomponent
  @PerFragment
  public interface PersonalizationPermissionFragmentSubcomponent extends AndroidInjector<PersonalizationPermissionFragment> {
    /**
     * Dagger implements this interface; the create method it inherits from AndroidInjector.Factory
     * takes the fragment and builds a fresh subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalizationPermissionFragment> {
    }
  }
}
