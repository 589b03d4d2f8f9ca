/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting WalletFragment; its
 * nested Factory creates that injector from the fragment instance passed to it.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.wallet.WalletFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesWalletFragment {

    @PerFragment
    @Subcomponent
    public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WalletFragment> {
        }
    }
}
