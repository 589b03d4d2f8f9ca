/*
 * Dagger module declaring a PerFragment-scoped subcomponent that injects ForgetPasswordFragment.
 * Its nested Subcomponent.Factory builds that subcomponent from a fragment instance, and
 * PerFragment bindings live as long as the subcomponent does.
 */
package com.ixrora.ui.user.password;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.password.forget.ForgetPasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PasswordActivityModule_ContributesForgetPasswordFragment {
  @Subcomponent
  @PerFragment
  public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetPasswordFragment> {}
  }
}
