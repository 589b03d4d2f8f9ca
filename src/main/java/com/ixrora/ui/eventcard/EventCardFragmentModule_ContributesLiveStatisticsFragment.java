/*
 * Abstract Dagger module holding only a subcomponent that injects LiveStatisticsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.livestatistics.LiveStatisticsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesLiveStatisticsFragment {

    /**
     * PerChildFragment bindings are made once per subcomponent instance, hence separately for each
     * injected live statistics fragment.
     */
    @PerChildFragment
    @Subcomponent
    public interface LiveStatisticsFragmentSubcomponent extends AndroidInjector<LiveStatisticsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LiveStatisticsFragment> {
        }
    }
}
