/*
 * Dagger module declaring a subcomponent, scoped with PerChildFragment, that injects
 * TribuneSearchUserFragment through dagger.android.
 */
package com.ixrora.ui.tribune.search;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.search.user.TribuneSearchUserFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneSearchFragmentModule_ContributesTribuneSearchUserFragment {

    @PerChildFragment
    @Subcomponent
    public interface TribuneSearchUserFragmentSubcomponent extends AndroidInjector<TribuneSearchUserFragment> {

        /**
         * Dagger creates the subcomponent through this factory, passing it the
         * TribuneSearchUserFragment instance that is about to be injected.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TribuneSearchUserFragment> {
        }
    }
}
