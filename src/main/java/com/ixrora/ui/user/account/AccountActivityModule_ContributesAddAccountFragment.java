/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting AddAccountFragment;
 * its nested Factory creates that injector from the fragment instance it receives.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.addaccount.AddAccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesAddAccountFragment {

    @PerFragment
    @Subcomponent
    public interface AddAccountFragmentSubcomponent extends AndroidInjector<AddAccountFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddAccountFragment> {
        }
    }
}
