/*
 * Declares a Dagger module whose nested subcomponent injects DatePickerFragment under the
 * PerChildFragment scope. The subcomponent is built per injected fragment through its
 * AndroidInjector.Factory.
 */
package com.ixrora.ui.register;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.datepicker.DatePickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class RegisterActivityModule_ContributesDatePickerFragment {

    @PerChildFragment
    @Subcomponent
    public interface DatePickerFragmentSubcomponent extends AndroidInjector<DatePickerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DatePickerFragment> {
        }
    }

}
