/*
 * Dagger module declaring a PerChildFragment-scoped subcomponent whose only job is injecting
 * TribuneCreateUserFragment, obtained through the nested AndroidInjector factory.
 */
package com.ixrora.ui.tribune;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.createuser.TribuneCreateUserFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneFragmentModule_ContributesTribuneCreateUserFragment {

    @PerChildFragment
    @Subcomponent
    public interface TribuneCreateUserFragmentSubcomponent extends AndroidInjector<TribuneCreateUserFragment> {

        /**
         * dagger.android calls create with the fragment being injected and gets back the injector
         * for that single fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TribuneCreateUserFragment> {
        }
    }
}
