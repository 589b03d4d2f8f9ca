/*
 * A player in a formation's change list, with the same fixed player-change icon on every instance.
 */
package com.ixrora.ui.eventcard.eventdetail.model

import androidx.annotation.DrawableRes
import com.ixrora.app.R

class PlayerChangeItem(
    val playerFirstName: String,
    val playerNumber: Int,
    val playerLastName: String
) {
    @DrawableRes
    val iconRes = R.drawable.ic_player_change
}
