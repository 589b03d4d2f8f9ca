/*
 * A card row for a player, whose icon comes from cardType each time it is read.
 */
package com.ixrora.ui.eventcard.eventdetail.model

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.detail.model.CardType

class PunishmentItem(val playerName: String, val cardType: CardType) {

    @get:DrawableRes
    val iconRes: Int
        get() = when (cardType) {
            CardType.YELLOW_CARD -> R.drawable.ic_yellow_card
            CardType.SECOND_YELLOW -> R.drawable.ic_yellow_to_red
            CardType.RED_CARD -> R.drawable.ic_red_card
        }
}
