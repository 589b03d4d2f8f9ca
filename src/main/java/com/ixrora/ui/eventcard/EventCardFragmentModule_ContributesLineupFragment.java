/*
 * Abstract Dagger module holding only a subcomponent that injects LineupFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.lineup.LineupFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesLineupFragment {

    @PerChildFragment
    @Subcomponent
    public interface LineupFragmentSubcomponent extends AndroidInjector<LineupFragment> {

        /**
         * create takes the LineupFragment and returns a new subcomponent bound to that single
         * instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LineupFragment> {
        }
    }
}
