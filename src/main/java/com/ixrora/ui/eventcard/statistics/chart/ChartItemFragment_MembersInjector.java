/*
 * Dagger MembersInjector for ChartItemFragment; injectMembers has an empty body, so any instance,
 * null included, is left unchanged.
 */
package com.ixrora.ui.eventcard.statistics.chart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChartItemFragment_MembersInjector implements MembersInjector<ChartItemFragment> {

  @Override
  public void injectMembers(ChartItemFragment instance) {
    // No members to inject.
  }
}
