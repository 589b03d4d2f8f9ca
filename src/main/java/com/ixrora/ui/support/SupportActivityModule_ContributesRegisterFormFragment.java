/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting
 * RegistrationFormFragment. Its nested AndroidInjector.Factory creates that subcomponent from the
 * fragment instance it receives.
 */
package com.ixrora.ui.support;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.support.registerform.RegistrationFormFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class SupportActivityModule_ContributesRegisterFormFragment {
  @Subcomponent
  @PerFragment
  public interface RegistrationFormFragmentSubcomponent extends AndroidInjector<RegistrationFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFormFragment> {}
  }
}
