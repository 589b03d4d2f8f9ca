/*
 * Abstract Dagger module containing only a subcomponent that injects BroadageStatsFragment through
 * AndroidInjector's inject method.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.statistics.broadage.BroadageStatsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesBroadageStatsFragment {

    /**
     * PerChildFragment-scoped bindings are created once per subcomponent, hence once per injected
     * fragment.
     */
    @PerChildFragment
    @Subcomponent
    public interface BroadageStatsFragmentSubcomponent extends AndroidInjector<BroadageStatsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BroadageStatsFragment> {
        }
    }
}
