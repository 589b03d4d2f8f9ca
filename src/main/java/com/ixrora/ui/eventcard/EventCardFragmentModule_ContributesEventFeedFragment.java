/*
 * Abstract Dagger module holding only a subcomponent that injects EventFeedFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.feed.EventFeedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesEventFeedFragment {

    /**
     * The PerChildFragment scope ties scoped bindings to this subcomponent, so each
     * EventFeedFragment gets its own instances.
     */
    @PerChildFragment
    @Subcomponent
    public interface EventFeedFragmentSubcomponent extends AndroidInjector<EventFeedFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventFeedFragment> {
        }
    }
}
