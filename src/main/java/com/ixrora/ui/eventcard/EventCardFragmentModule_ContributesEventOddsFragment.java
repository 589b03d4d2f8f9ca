/*
 * Abstract Dagger module holding only a subcomponent that injects EventOddsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.odds.EventOddsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesEventOddsFragment {

    @PerChildFragment
    @Subcomponent
    public interface EventOddsFragmentSubcomponent extends AndroidInjector<EventOddsFragment> {

        /**
         * create is handed the EventOddsFragment to fill and returns a fresh subcomponent whose
         * inject sets its fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventOddsFragment> {
        }
    }
}
