/*
 * Holds visibility flags for the sport group's filters, stats, result card and duels tab. Search
 * and filtering are always enabled.
 */
package com.ixrora.ui.bulletin.model

class SportGroupFilterEnableState(
    val isAuthorFilterVisible: Boolean,
    val isBetRadarFilterVisible: Boolean,
    val isStatVisible: Boolean,
    val isResultCardVisible: Boolean,
    val isDuelsTabVisible: Boolean,
) {

    val isSearchEnabled = true

    val isFilterEnabled = true

    companion object
}
