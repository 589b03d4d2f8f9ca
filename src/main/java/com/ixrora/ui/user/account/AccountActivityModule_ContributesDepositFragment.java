/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting DepositFragment; its
 * nested Factory creates that injector from the fragment instance passed to it.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.deposit.DepositFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesDepositFragment {

    @PerFragment
    @Subcomponent
    public interface DepositFragmentSubcomponent extends AndroidInjector<DepositFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DepositFragment> {
        }
    }
}
