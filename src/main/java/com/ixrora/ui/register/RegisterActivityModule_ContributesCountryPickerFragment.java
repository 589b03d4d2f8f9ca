/*
 * Declares a Dagger module whose nested subcomponent injects CountryPickerFragment under the
 * PerChildFragment scope. The subcomponent is created through an AndroidInjector.Factory for each
 * fragment instance being injected.
 */
package com.ixrora.ui.register;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.register.form.countryselector.CountryPickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class RegisterActivityModule_ContributesCountryPickerFragment {

    @PerChildFragment
    @Subcomponent
    public interface CountryPickerFragmentSubcomponent extends AndroidInjector<CountryPickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountryPickerFragment> {
        }
    }

}
