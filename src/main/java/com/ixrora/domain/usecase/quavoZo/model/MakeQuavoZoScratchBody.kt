/*
 * Carries a scratch result: the coupon count, the total prize both as a display string and as a
 * Double, a win flag, and the coupons.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MakeQuavoZoScratchBody(
    @SerializedName(value = "count")
    val count: Int? = null,
    @SerializedName(value = "totalPrize")
    val totalPrize: String? = null,
    @SerializedName(value = "totalPrizeAsDecimal")
    val totalPrizeAsDecimal: Double? = null,
    @SerializedName(value = "hasAnyWon")
    val hasAnyWon: Boolean? = null,
    @SerializedName(value = "coupons")
    val coupons: List<MakeQuavoZoScratchCoupon>? = null
) : Serializable
