/*
 * Row kinds for BetSlipOddChangeItem, where ODD_SUMMARY is the default.
 */
package com.ixrora.ui.betslip.model

enum class RowType {
    ODD_SUMMARY,
    ODD_DIFF
}
