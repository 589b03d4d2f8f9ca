/*
 * Dagger module declaring a PerFragment-scoped subcomponent that injects
 * ForgetPasswordNewPassFragment. Its nested Subcomponent.Factory builds that subcomponent from a
 * fragment instance, and PerFragment bindings live as long as the subcomponent does.
 */
package com.ixrora.ui.user.password;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.password.forget.ForgetPasswordNewPassFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PasswordActivityModule_ContributesForgetPasswordNewPassFragment {
  @Subcomponent
  @PerFragment
  public interface ForgetPasswordNewPassFragmentSubcomponent extends AndroidInjector<ForgetPasswordNewPassFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPasswordNewPassFragment> {}
  }
}
