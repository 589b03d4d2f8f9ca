/*
 * Declares a Dagger module whose nested subcomponent injects RegisterOtpFragment under the
 * PerFragment scope. The subcomponent is built per injected fragment through its public
 * AndroidInjector.Factory.
 */
package com.ixrora.ui.register;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.register.otp.RegisterOtpFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class RegisterActivityModule_ContributesRegisterOtpFragment {

    @PerFragment
    @Subcomponent
    public interface RegisterOtpFragmentSubcomponent extends AndroidInjector<RegisterOtpFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RegisterOtpFragment> {
        }
    }

}
