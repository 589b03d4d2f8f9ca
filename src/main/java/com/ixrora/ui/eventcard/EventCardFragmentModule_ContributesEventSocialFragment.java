/*
 * Abstract Dagger module holding only a subcomponent that injects EventSocialFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.social.EventSocialFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesEventSocialFragment {

    /**
     * PerChildFragment scope means scoped bindings are created at most once per subcomponent, that
     * is per injected fragment.
     */
    @PerChildFragment
    @Subcomponent
    public interface EventSocialFragmentSubcomponent extends AndroidInjector<EventSocialFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<EventSocialFragment> {
        }
    }
}
