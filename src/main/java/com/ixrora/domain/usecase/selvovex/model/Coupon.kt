/*
 * Models one coupon decoded by Gson, each property bound to the JSON key of the same name, with
 * its bet type, stake, cost, earnings, dates and flags plus a list of CouponLeg values. Because it
 * is Serializable, Java serialization can write it, but that succeeds only if every nested value,
 * each leg and playable bet included, is serializable too.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets these fields without running Kotlin's null checks, so a non-null type such as
 * couponLegs holds only when the JSON supplies it; name is the one var and may be changed after
 * parsing.
 */
data class Coupon(
    @SerializedName("couponId") val couponId: String,
    @SerializedName("cardId") val cardId: Long,
    @SerializedName("status") val status: CouponStatus?,
    @SerializedName("name") var name: String?,
    @SerializedName("hippodromeDisplayName") val hippodromeDisplayName: String?,
    @SerializedName("betTypeId") val betTypeId: Long,
    @SerializedName("betTypeName") val betTypeName: String,
    @SerializedName("abbreviatedName") val abbreviatedName: String,
    @SerializedName("programPageLegTitle") val programPageLegTitle: String,
    @SerializedName("firstRaceStartDate") val firstRaceStartDate: String?,
    @SerializedName("selectableRace") val selectableRace: String,
    @SerializedName("raceNumber") val raceNumber: Int?,
    @SerializedName("legSize") val legSize: Int?,
    @SerializedName("minSelectedHorseCount") val minSelectedHorseCount: Int,
    @SerializedName("stake") val stake: Int,
    @SerializedName("column") val column: Int?,
    @SerializedName("couponCount") val couponCount: Int?,
    @SerializedName("cost") val cost: Double?,
    @SerializedName("earnings") val earnings: Double?,
    @SerializedName("totalPrice") val totalPrice: String?,
    @SerializedName("createDate") val createDate: String?,
    @SerializedName("playDate") val playDate: String?,
    @SerializedName("complete") val complete: Boolean?,
    @SerializedName("showCombinations") val showCombinations: Boolean?,
    @SerializedName("isMultipleRace") val isMultipleRace: Boolean,
    @SerializedName("isCancelable") val isCancelable: Boolean?,
    @SerializedName("playableBets") val playableBets: List<PlayableBetModel>?,
    @SerializedName("couponLegs") val couponLegs: List<CouponLeg>
) : Serializable {

    // Folds the nullable complete flag into a plain Boolean: true gives true, while false and null
    // both give false.
    val isComplete: Boolean
        get() = complete == true
}
