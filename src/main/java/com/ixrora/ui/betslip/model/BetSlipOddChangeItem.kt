/*
 * Row data for an odd-change list; the row defaults to ODD_SUMMARY with no OddDiff, and the count,
 * odd, type and text are set per row.
 */
package com.ixrora.ui.betslip.model

import androidx.annotation.DrawableRes

data class BetSlipOddChangeItem(
    val count: Int,
    val odd: String?,
    val type: BetSlippOddChangeType?,
    @DrawableRes val drawableRes: Int,
    val text: String?,
    val rowType: RowType = RowType.ODD_SUMMARY,
    val oddDiff: OddDiff? = null)
