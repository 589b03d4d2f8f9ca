/*
 * Abstract Dagger module holding only a subcomponent that injects EventDetailFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.eventdetail.EventDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesDetailFragment {

    @PerChildFragment
    @Subcomponent
    public interface EventDetailFragmentSubcomponent extends AndroidInjector<EventDetailFragment> {

        /**
         * create takes the EventDetailFragment to inject and returns a new PerChildFragment-scoped
         * subcomponent for that one instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventDetailFragment> {
        }
    }
}
