/*
 * Dagger Factory for the chart item fragment module, with no constructor dependencies and get as
 * its only member.
 */
package com.ixrora.ui.eventcard.statistics.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChartItemFragmentModule_ProvidePresenterFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
