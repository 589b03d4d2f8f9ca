/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting BilyonCardFragment;
 * its nested Factory creates that injector from the fragment instance passed to it.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.bilyoncard.BilyonCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesBilyonCardFragment {

    @PerFragment
    @Subcomponent
    public interface BilyonCardFragmentSubcomponent extends AndroidInjector<BilyonCardFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BilyonCardFragment> {
        }
    }
}
