/*
 * Abstract Dagger module holding only a subcomponent that injects EventStatsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.eventstats.EventStatsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesEventStatsFragment {

    @PerChildFragment
    @Subcomponent
    public interface EventStatsFragmentSubcomponent extends AndroidInjector<EventStatsFragment> {

        /**
         * create binds the supplied EventStatsFragment and returns a new subcomponent; its inject
         * call then fills that fragment's fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventStatsFragment> {
        }
    }
}
