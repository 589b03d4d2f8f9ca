/*
 * Abstract Dagger module whose only content is a subcomponent that injects
 * BroadageStatsItemFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.statistics.broadage.item.BroadageStatsItemFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesBroadageStatsItemFragment {

    @PerChildFragment
    @Subcomponent
    public interface BroadageStatsItemFragmentSubcomponent extends AndroidInjector<BroadageStatsItemFragment> {

        /**
         * create takes the fragment to inject and returns a new subcomponent bound to that
         * instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BroadageStatsItemFragment> {
        }
    }
}
