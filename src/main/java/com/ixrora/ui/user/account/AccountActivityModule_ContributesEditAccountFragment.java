/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting EditAccountFragment;
 * its nested Factory creates that injector from the fragment instance passed to it.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.editAccount.EditAccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesEditAccountFragment {

    @PerFragment
    @Subcomponent
    public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EditAccountFragment> {
        }
    }
}
