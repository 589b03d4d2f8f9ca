/*
 * Abstract Dagger module holding only a subcomponent that injects EventHighlightsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.eventhighlights.EventHighlightsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesHighlightsFragment {

    /**
     * Scoped with PerChildFragment: a binding with that scope is created once per subcomponent, so
     * each highlights fragment gets its own.
     */
    @PerChildFragment
    @Subcomponent
    public interface EventHighlightsFragmentSubcomponent extends AndroidInjector<EventHighlightsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventHighlightsFragment> {
        }
    }
}
