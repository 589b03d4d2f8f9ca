/*
 * Declares a Dagger subcomponent, scoped per child fragment, whose nested factory creates an
 * AndroidInjector for the how-to dialog fragment; the module declares no bindings of its own.
 */
package com.ixrora.ui.jaldaRix.games;

import com.ixrora.injection.scopes.PerChildFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class JaldaRixListFragmentModule_ContributeJaldaRixDialogFragment {

    @PerChildFragment
    @Subcomponent
    public interface JaldaRixHowToDialogFragmentSubcomponent extends AndroidInjector<JaldaRixHowToDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<JaldaRixHowToDialogFragment> {
        }
    }
}
