/*
 * Declares an empty Dagger module for the chart item screen, adding no bindings.
 */
package com.ixrora.ui.eventcard.statistics.chart

import dagger.Module

@Module
class ChartItemFragmentModule {
}
