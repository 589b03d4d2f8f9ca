/*
 * Declares a @PerChildFragment subcomponent for OtpDialogFragment, a different scope annotation
 * from the @PerFragment ones, with a factory that builds the injector from the dialog.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.otp.OtpDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesOtpDialogFragment {

    @Subcomponent
    @PerChildFragment
    public interface OtpDialogFragmentSubcomponent extends AndroidInjector<OtpDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OtpDialogFragment> {
        }
    }
}
