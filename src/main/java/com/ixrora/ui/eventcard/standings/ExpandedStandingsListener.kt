/*
 * Callbacks that report whether the standings and statistics sections are expanded.
 */
package com.ixrora.ui.eventcard.standings

interface ExpandedStandingsListener {

    fun onStandingsExpanded(expanded: Boolean)

    fun onStatisticsExpanded(expanded: Boolean)
}
