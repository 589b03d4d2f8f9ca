/*
 * Holds one market outcome's fields, all nullable and defaulting to null, so it can be built from
 * partial data.
 */
package com.ixrora.ui.eventcard.smartfacts.model

data class MarketItem(
    val fixedOddsWeb: Double? = null,
    val label: String? = null,
    val marketId: Int? = null,
    val marketName: String? = null,
    val marketNo: Int? = null,
    val marketOutcomeId: Int? = null,
    val marketOutcomeName: String? = null,
    val marketStatus: Int? = null,
    val currentOddsWeb: Double? = null,
    val mbs: String? = null,
)
