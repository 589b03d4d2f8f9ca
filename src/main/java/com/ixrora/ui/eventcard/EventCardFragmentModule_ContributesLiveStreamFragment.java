/*
 * Abstract Dagger module holding only a subcomponent that injects MatchCardLiveStreamFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.header.livestream.MatchCardLiveStreamFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesLiveStreamFragment {

    @PerChildFragment
    @Subcomponent
    public interface MatchCardLiveStreamFragmentSubcomponent extends AndroidInjector<MatchCardLiveStreamFragment> {

        /**
         * create receives the MatchCardLiveStreamFragment being injected and returns a new
         * subcomponent tied to it, so its scoped objects are its own.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MatchCardLiveStreamFragment> {
        }
    }
}
