/*
 * One coupon leg read by Gson from same-named keys, with race number, date and hour, an optional
 * video link, a nullable WinningStatus, optional winners and its horses; being Serializable lets a
 * Coupon be serialized with its legs.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponLeg(
    @SerializedName("name") val name: String?,
    @SerializedName("raceNo") val raceNo: Int,
    @SerializedName("raceDate") val raceDate: String?,
    @SerializedName("raceHour") val raceHour: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("status") val status: WinningStatus?,
    @SerializedName("winners") val winners: List<LegWinner>?,
    @SerializedName("horses") val horses: List<Horse>
) : Serializable
