/*
 * Dagger module that declares a PerFragment-scoped subcomponent for injecting WithDrawFragment;
 * its nested Factory creates that injector from the fragment instance passed to it.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerFragment;
import com.ixrora.ui.user.account.withdraw.WithDrawFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributesWithDrawFragment {

    @PerFragment
    @Subcomponent
    public interface WithDrawFragmentSubcomponent extends AndroidInjector<WithDrawFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WithDrawFragment> {
        }
    }
}
