/*
 * Turns one prize into a Turkish display line: the prize count, "adet |", the prize value
 * formatted as money with "TL", and the prize name.
 */
package com.ixrora.ui.raffle.detail

import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.raffle.model.PrizeDetail

internal object RaffleDetailFragmentSetPrizeInfosPrizeDetailInfosClosure : (PrizeDetail) -> String {
    override fun invoke(prize: PrizeDetail): String =
        "${prize.numberOfPrize} adet | ${
        Money.fromDouble(prize.prizeValue).formatBuilder()
            .decimalsWhenFractional().toString()
        } TL de\u011ferinde ${prize.name}"
}
