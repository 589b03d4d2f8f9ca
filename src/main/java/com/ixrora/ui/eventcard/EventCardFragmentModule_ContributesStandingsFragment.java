/*
 * Abstract Dagger module holding only a subcomponent that injects StandingsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.standings.StandingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesStandingsFragment {

    @PerChildFragment
    @Subcomponent
    public interface StandingsFragmentSubcomponent extends AndroidInjector<StandingsFragment> {

        /**
         * create binds the given StandingsFragment and returns a separate subcomponent, so no
         * scoped state crosses fragments.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StandingsFragment> {
        }
    }
}
