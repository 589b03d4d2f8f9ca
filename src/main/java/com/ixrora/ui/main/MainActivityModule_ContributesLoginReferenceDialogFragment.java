/*
 * Declares the @PerFragment subcomponent acting as AndroidInjector for LoginReferenceFragment,
 * together with the Subcomponent.Factory that creates it from the fragment instance.
 */
package com.ixrora.ui.main;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.memberReference.login.LoginReferenceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class MainActivityModule_ContributesLoginReferenceDialogFragment {

    @Subcomponent
    @PerFragment
    public interface LoginReferenceFragmentSubcomponent extends AndroidInjector<LoginReferenceFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LoginReferenceFragment> {
        }
    }
}
