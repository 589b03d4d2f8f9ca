/*
 * Dagger module declaring a PerChildFragment-scoped subcomponent that injects TribuneFeedFragment
 * through the nested AndroidInjector factory.
 */
package com.ixrora.ui.tribune;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.tribune.pagination.feed.TribuneFeedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class TribuneFragmentModule_ContributesTribuneFeedFragment {

    @PerChildFragment
    @Subcomponent
    public interface TribuneFeedFragmentSubcomponent extends AndroidInjector<TribuneFeedFragment> {

        /**
         * create receives the feed fragment being injected and returns the injector bound to that
         * fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<TribuneFeedFragment> {
        }
    }
}
