/*
 * Dagger module that declares a subcomponent, scoped PerFragment, for injecting
 * TransactionsFragment; its nested Factory creates that injector from the fragment instance it is
 * given.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.transactions.TransactionsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesTransactionsFragment {

    @PerFragment
    @Subcomponent
    public interface TransactionsFragmentSubcomponent extends AndroidInjector<TransactionsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TransactionsFragment> {
        }
    }
}
