/*
 * Describes one group of markets for an event's odds. Its selected flag can only be switched on
 * after construction, and copyWith clones a group with a new order, activity, title and id.
 */
package com.ixrora.domain.usecase.eventcard.eventodds.model

import com.google.gson.annotations.SerializedName

class MarketOddGroup(
    selected: Boolean = false,
    marketOddGroups: ArrayList<MarketGroup>? = null,
    @SerializedName("order") val order: Int = 0,
    isExpired: Boolean = false,
    titleNew: String = "",
    @SerializedName("id") val id: Long = 0,
    @SerializedName("virtualId") val virtualId: Long? = null
) {
    @SerializedName("selected")
    var isSelected: Boolean = selected
        /**
         * Only select() can change the flag, and only to true.
         */
        private set

    fun select() {
        isSelected = true
    }

    @SerializedName("markets")
    val matchCardOdds: ArrayList<MarketGroup>? = marketOddGroups

    @SerializedName("isActive")
    val isActive: Boolean = isExpired

    @SerializedName("title")
    val title: String = titleNew

    companion object {
        /**
         * Example: id 7 sets both id and virtualId to 7L; the selected flag and the same markets
         * list reference are carried over from main.
         */
        fun copyWith(main: MarketOddGroup, order: Int, isActive: Boolean, textNew: String, id: Int) =
            MarketOddGroup(main.isSelected, main.matchCardOdds, order, isActive, textNew, id.toLong(), id.toLong())
    }
}
