/*
 * Chooses the bet button style that draws an odd box from its type; any type not listed here falls
 * back to the plain prematch style, which is also what a new OddBoxType value gets until it is
 * added.
 */
package com.ixrora.util.extensions

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem

// From Utility.kt, apart so that Utility.kt does not wait for ui.bulletin.model.OddBoxItem.

fun OddBoxItem.getBetButtonStyle(): Int {
    return when (odd.oddBoxType) {
        OddBoxType.HANDICAP_FULL -> R.style.BetButton_Handicap_Prematch
        OddBoxType.HANDICAP_HOME -> R.style.BetButton_Handicap_Home_Prematch
        OddBoxType.HANDICAP_AWAY -> R.style.BetButton_Handicap_Away_Prematch
        OddBoxType.OTHER_BOX -> R.style.BetButton_Other_Prematch
        OddBoxType.EMPTY -> R.style.BetButton_Empty_Prematch
        OddBoxType.LIMIT -> R.style.BetButton_Limit_Prematch
        else -> R.style.BetButton_Prematch
    }
}

/**
 * For callers that go through the Utility object and pass the item in.
 */
fun Utility.getBetButtonStyle(item: OddBoxItem): Int = item.getBetButtonStyle()
