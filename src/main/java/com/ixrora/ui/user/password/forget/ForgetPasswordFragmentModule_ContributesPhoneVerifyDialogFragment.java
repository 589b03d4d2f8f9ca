/*
 * Dagger module declaring a PerChildFragment-scoped subcomponent that injects
 * PhoneVerifyDialogFragment. Its nested Subcomponent.Factory builds the subcomponent from a dialog
 * fragment instance, with PerChildFragment bindings.
 */
package com.ixrora.ui.user.password.forget;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ForgetPasswordFragmentModule_ContributesPhoneVerifyDialogFragment {
  @Subcomponent
  @PerChildFragment
  public interface PhoneVerifyDialogFragmentSubcomponent extends AndroidInjector<PhoneVerifyDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneVerifyDialogFragment> {}
  }
}
