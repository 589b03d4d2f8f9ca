/*
 * Declares a PerFragment-scoped Dagger subcomponent whose target type is
 * EmailVerifyDialogFragment; its nested Factory extends AndroidInjector.Factory and builds that
 * injector from the dialog fragment instance it receives.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesVerifyEmailDialogFragment {
  @Subcomponent
  @PerFragment
  public interface EmailVerifyDialogFragmentSubcomponent extends AndroidInjector<EmailVerifyDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmailVerifyDialogFragment> {}
  }
}
