/*
 * Dagger module declaring a subcomponent that injects ChangePasswordFragment. Because the
 * subcomponent is scoped @PerFragment, bindings with that scope are kept once per subcomponent
 * instance.
 */
package com.ixrora.ui.user.settings;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.settings.password.ChangePasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SettingsActivityModule_ContributesChangePasswordFragment {
  @Subcomponent
  @PerFragment
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    /**
     * Dagger implements this factory; its create method, inherited from AndroidInjector.Factory,
     * takes the fragment instance and returns a new subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
  }
}
