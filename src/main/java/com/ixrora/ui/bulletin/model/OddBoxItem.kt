/*
 * Wraps one odd with the bulletin screen's state for its box. It decides whether the odd can be
 * bet on from its box type, market status, betting phase and betting status. It also formats a
 * play-ratio label and converts the item into a betslip MbcItem.
 */
package com.ixrora.ui.bulletin.model

import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.model.Payload
import com.ixrora.domain.usecase.bulletin.model.BettingPhase
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.MarketStatus
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.ui.betslip.model.MbcItem
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.firstNonEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.mapper.CommonItemMapper

data class OddBoxItem(
    val eventId: Long,
    val odd: OddResponse,
    var selected: Boolean = false,
    var isSpecialEvent: Boolean = false,
    var payload: Payload? = null,
    var bettingStatus: BettingStatus,
    var bettingPhase: BettingPhase,
    var popularMaxAmount: Long? = null,
    val mbcCmsColors: HashMap<Int, String>? = null
) {

    val isBettable: Boolean
        get() {
            when (odd.oddBoxType) {
                OddBoxType.OTHER_BOX -> {
                    return true
                }
                else -> {
                    // A null market status is read as OPEN's status. A status string that matches
                    // no MarketStatus gives null, which is never OPEN, so the box is not bettable.
                    val type = MarketStatus.values().firstOrNull { it.status == (odd.marketStatus ?: MarketStatus.OPEN.status) }

                    // Before the match only the market status counts. Otherwise a CLOSED or PAUSE
                    // betting status blocks betting even on an open market.
                    if (bettingPhase == BettingPhase.PREMATCH) {
                        return type == MarketStatus.OPEN
                    } else {
                        return if (bettingStatus == BettingStatus.CLOSED || bettingStatus == BettingStatus.PAUSE) {
                            false
                        } else type == MarketStatus.OPEN
                    }
                }
            }

        }

    @Suppress("RemoveExplicitTypeArguments")
    val ratioText: String
        get() = "${odd.playRatioLabel.orEmpty()}%${odd.playRatio}"

    companion object {
        fun toMbcItem(item: OddBoxItem): MbcItem {
            val category = String.emptyString()
            val mbs = item.odd.mbs
            return MbcItem(mbs).apply {
                name = mbs.toString()
                this.category = category
                iconRes = CommonItemMapper.getMbcDrawable(mbs)
                colorRes = R.color.white_four
                // The subtitle takes the colour stored for this item's mbs value.
                subtitle = item.mbcCmsColors?.get(mbs).firstNonEmpty(
                    item.mbcCmsColors?.get(4) // falls back to the colour stored under key 4
                )
            }
        }
    }
}
