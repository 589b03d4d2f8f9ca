/*
 * Abstract Dagger module whose only content is a subcomponent that injects
 * BroadageStandingsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.standings.broadage.BroadageStandingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesBroadageStandingsFragment {

    @PerChildFragment
    @Subcomponent
    public interface BroadageStandingsFragmentSubcomponent extends AndroidInjector<BroadageStandingsFragment> {

        /**
         * create receives the fragment instance and returns a fresh subcomponent that injects that
         * instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BroadageStandingsFragment> {
        }
    }
}
