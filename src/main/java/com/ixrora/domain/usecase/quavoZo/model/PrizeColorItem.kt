/*
 * Pairs an optional prize text with an optional Int color.
 */
package com.ixrora.domain.usecase.quavoZo.model

data class PrizeColorItem(
    val prize: String? = null,
    val prizeColor: Int? = null
) {
    companion object {
        /**
         * Returns a new item that keeps the given prize and sets only the color.
         */
        @JvmStatic
        fun withPrizeColor(item: PrizeColorItem, prizeColor: Int?) = PrizeColorItem(
            prize = item.prize,
            prizeColor = prizeColor
        )
    }
}
