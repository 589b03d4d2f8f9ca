/*
 * Holds the fields of a coupon play request that Gson maps to JSON keys matching the property
 * names: bet type, card, race, stake, completion flag, the selected legs as strings and a coupon
 * count. Only couponCount can be read from Kotlin code; the rest serve serialization and the
 * value-based equals, hashCode and toString.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

class PlayCouponRequest(

    @SerializedName("betTypeId")
    private val betTypeId: Long,

    @SerializedName("cardId")
    private val cardId: Long,

    @SerializedName("complete")
    private val complete: Boolean,

    @SerializedName("legs")
    private val legs: List<String>,

    @SerializedName("raceNumber")
    private val raceNumber: Int,

    @SerializedName("stake")
    private val stake: Int,

    @SerializedName("couponCount")
    val couponCount: Int,

    @SerializedName("selectable")
    private val selectable: String

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayCouponRequest) return false

        if (betTypeId != other.betTypeId) return false
        if (cardId != other.cardId) return false
        if (complete != other.complete) return false
        // List equality is ordered, so the same legs in another order make two requests unequal.
        if (legs != other.legs) return false
        if (raceNumber != other.raceNumber) return false
        if (stake != other.stake) return false
        if (couponCount != other.couponCount) return false
        if (selectable != other.selectable) return false

        return true
    }

    override fun hashCode(): Int {
        // betTypeId and cardId are Long, so their hashCode folds the high and low 32 bits into one
        // Int.
        var result = betTypeId.hashCode()
        result = 31 * result + cardId.hashCode()
        // The flag contributes 1 when true and 0 when false.
        result = 31 * result + (if (complete) 1 else 0)
        result = 31 * result + legs.hashCode()
        result = 31 * result + raceNumber
        result = 31 * result + stake
        result = 31 * result + couponCount
        result = 31 * result + selectable.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayCouponRequest(betTypeId=$betTypeId, cardId=$cardId, complete=$complete, " +
            "legs=$legs, raceNumber=$raceNumber, stake=$stake, couponCount=$couponCount, " +
            "selectable=$selectable)"
    }
}
