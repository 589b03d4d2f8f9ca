/*
 * Dagger module declaring a PerChildFragment-scoped subcomponent that injects OtpDialogFragment.
 * Its nested Subcomponent.Factory builds the subcomponent from a dialog fragment instance.
 */
package com.ixrora.ui.user.password.forget;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.otp.OtpDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ForgetPasswordFragmentModule_ContributesOtpDialogFragment {
  @Subcomponent
  @PerChildFragment
  public interface OtpDialogFragmentSubcomponent extends AndroidInjector<OtpDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpDialogFragment> {}
  }
}
