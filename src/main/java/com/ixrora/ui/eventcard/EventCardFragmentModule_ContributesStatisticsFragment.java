/*
 * Abstract Dagger module holding only a subcomponent that injects StatisticsFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.statistics.StatisticsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesStatisticsFragment {

    /**
     * PerChildFragment scope makes scoped bindings single per subcomponent instance, meaning one
     * set per StatisticsFragment.
     */
    @PerChildFragment
    @Subcomponent
    public interface StatisticsFragmentSubcomponent extends AndroidInjector<StatisticsFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StatisticsFragment> {
        }
    }
}
