/*
 * Groups ChartTabItem tabs under a name, exposing the passed ArrayList as a read-only List without
 * copying it.
 */
package com.ixrora.ui.eventcard.statistics.chart.model

import java.io.Serializable

class ToggleTabItem(val name : String, tabs: ArrayList<ChartTabItem>) : Serializable {
    val tabs: List<ChartTabItem> = tabs
}
