/*
 * Abstract Dagger module holding only a subcomponent that injects EventInfoFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.eventinfo.EventInfoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesEventInfoFragment {

    @PerChildFragment
    @Subcomponent
    public interface EventInfoFragmentSubcomponent extends AndroidInjector<EventInfoFragment> {

        /**
         * Each call to create binds the given fragment and yields a separate subcomponent, so
         * PerChildFragment objects are not shared across fragments.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventInfoFragment> {
        }
    }
}
