/*
 * Dagger module declaring a subcomponent that injects ContactPermissionFragment. With its
 * @PerFragment scope, bindings carrying that scope live once per subcomponent instance.
 */
package com.ixrora.ui.user.settings;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.settings.contact.ContactPermissionFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SettingsActivityModule_ContributesCommunicationPermsFragment {
  @Subcomponent
  @PerFragment
  public interface ContactPermissionFragmentSubcomponent extends AndroidInjector<ContactPermissionFragment> {
    /**
     * Dagger supplies the implementation; the inherited create method receives the fragment and
     * yields a new subcomponent bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactPermissionFragment> {
    }
  }
}
