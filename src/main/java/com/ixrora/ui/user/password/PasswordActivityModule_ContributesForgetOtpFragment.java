/*
 * Dagger module declaring a PerFragment-scoped subcomponent that injects ForgetOtpFragment. Its
 * nested Subcomponent.Factory builds that subcomponent from a fragment instance, and PerFragment
 * bindings live as long as the subcomponent does.
 */
package com.ixrora.ui.user.password;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.password.forget.ForgetOtpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PasswordActivityModule_ContributesForgetOtpFragment {
  @Subcomponent
  @PerFragment
  public interface ForgetOtpFragmentSubcomponent extends AndroidInjector<ForgetOtpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgetOtpFragment> {}
  }
}
