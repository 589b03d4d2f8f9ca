/*
 * Dagger-android module declaring the injector subcomponent for ChartItemFragment, scoped with
 * PerChildFragment.
 */
package com.ixrora.ui.eventcard.statistics;

import com.ixrora.injection.scopes.PerChildFragment;
import com.ixrora.ui.eventcard.statistics.chart.ChartItemFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class StatisticsFragmentModule_ContributesChartItemFragment {
  @PerChildFragment
  @Subcomponent
  public interface ChartItemFragmentSubcomponent extends AndroidInjector<ChartItemFragment> {
    /**
     * Dagger uses this factory to create the subcomponent bound to a given ChartItemFragment
     * instance before injecting it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChartItemFragment> {
    }
  }
}
