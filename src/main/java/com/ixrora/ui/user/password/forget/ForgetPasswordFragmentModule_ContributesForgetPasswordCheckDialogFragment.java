/*
 * Dagger module declaring a PerChildFragment-scoped subcomponent that injects
 * ForgetPasswordCheckDialogFragment. Its nested Subcomponent.Factory builds the subcomponent from
 * a dialog fragment instance, and PerChildFragment bindings live as long as it does.
 */
package com.ixrora.ui.user.password.forget;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.user.password.forget.check.ForgetPasswordCheckDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ForgetPasswordFragmentModule_ContributesForgetPasswordCheckDialogFragment {
  @Subcomponent
  @PerChildFragment
  public interface ForgetPasswordCheckDialogFragmentSubcomponent extends AndroidInjector<ForgetPasswordCheckDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPasswordCheckDialogFragment> {}
  }
}
