/*
 * Declares a PerFragment-scoped Dagger subcomponent that injects UserProfileFragment; its nested
 * Factory extends AndroidInjector.Factory and builds that subcomponent from the fragment instance
 * being injected.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.tribune.profile.user.UserProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesUserProfileFragment {
  @Subcomponent
  @PerFragment
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {}
  }
}
