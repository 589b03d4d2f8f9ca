/*
 * Dagger module that declares a subcomponent for injecting IninalHelperDialogFragment under the
 * PerChildFragment scope; its nested Factory builds one injector per fragment instance passed to
 * it.
 */
package com.ixrora.ui.user.account;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.user.account.addaccount.ininalhelperdialog.IninalHelperDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AccountActivityModule_ContributeIninalHelperDialogFragment {

    @PerChildFragment
    @Subcomponent
    public interface IninalHelperDialogFragmentSubcomponent extends AndroidInjector<IninalHelperDialogFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<IninalHelperDialogFragment> {
        }
    }
}
