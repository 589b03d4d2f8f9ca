/*
 * Dagger module that declares a subcomponent for injecting AccountHomeFragment under the
 * PerFragment scope; its nested Factory creates that injector from the fragment instance it
 * receives.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.home.AccountHomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesAccountHomeFragment {

    @PerFragment
    @Subcomponent
    public interface AccountHomeFragmentSubcomponent extends AndroidInjector<AccountHomeFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AccountHomeFragment> {
        }
    }
}
