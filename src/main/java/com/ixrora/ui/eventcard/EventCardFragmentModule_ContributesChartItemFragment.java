/*
 * Abstract Dagger module holding only a subcomponent that injects ChartItemFragment.
 */
package com.ixrora.ui.eventcard;

import com.ixrora.ui.eventcard.statistics.chart.ChartItemFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class EventCardFragmentModule_ContributesChartItemFragment {

    /**
     * Declares no scope annotation, unlike the other child-fragment subcomponents here, so scoped
     * bindings cannot be installed in it.
     */
    @Subcomponent
    public interface ChartItemFragmentSubcomponent extends AndroidInjector<ChartItemFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ChartItemFragment> {
        }
    }
}
