/*
 * Dagger module declaring a subcomponent, scoped with PerChildFragment, that injects
 * TribuneSearchFeedFragment through dagger.android.
 */
package com.ixrora.ui.tribune.search;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneSearchFragmentModule_ContributesTribuneSearchFeedFragment {

    @PerChildFragment
    @Subcomponent
    public interface TribuneSearchFeedFragmentSubcomponent extends AndroidInjector<TribuneSearchFeedFragment> {

        /**
         * Dagger creates the subcomponent through this factory, passing it the
         * TribuneSearchFeedFragment instance that is about to be injected.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TribuneSearchFeedFragment> {
        }
    }
}
