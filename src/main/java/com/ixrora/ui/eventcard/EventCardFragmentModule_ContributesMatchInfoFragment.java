/*
 * Abstract Dagger module holding only a subcomponent that injects MatchInfoFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesMatchInfoFragment {

    @PerChildFragment
    @Subcomponent
    public interface MatchInfoFragmentSubcomponent extends AndroidInjector<MatchInfoFragment> {

        /**
         * create binds the given MatchInfoFragment and returns a new subcomponent whose inject
         * fills its injected fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MatchInfoFragment> {
        }
    }
}
