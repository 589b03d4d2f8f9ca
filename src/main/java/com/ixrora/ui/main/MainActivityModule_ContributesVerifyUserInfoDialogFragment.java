/*
 * Declares a PerFragment-scoped Dagger subcomponent whose target type is
 * UserVerifyInfoDialogFragment; its nested Factory extends AndroidInjector.Factory and builds that
 * injector from the dialog fragment instance it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesVerifyUserInfoDialogFragment {
  @Subcomponent
  @PerFragment
  public interface UserVerifyInfoDialogFragmentSubcomponent extends AndroidInjector<UserVerifyInfoDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserVerifyInfoDialogFragment> {}
  }
}
