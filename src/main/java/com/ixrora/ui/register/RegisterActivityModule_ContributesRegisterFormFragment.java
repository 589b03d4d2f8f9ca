/*
 * Declares a Dagger module whose nested subcomponent injects RegisterFormFragment under the
 * PerFragment scope. The subcomponent is built per injected fragment through its
 * AndroidInjector.Factory.
 */
package com.ixrora.ui.register;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.register.form.RegisterFormFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class RegisterActivityModule_ContributesRegisterFormFragment {

    @PerFragment
    @Subcomponent
    public interface RegisterFormFragmentSubcomponent extends AndroidInjector<RegisterFormFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegisterFormFragment> {
        }
    }

}
