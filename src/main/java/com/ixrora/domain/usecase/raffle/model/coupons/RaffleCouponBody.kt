/*
 * Holds one page of played coupons, read from the key userPlayedCoupons, plus the totalPages and
 * totalElements counts reported alongside that page.
 */
package com.ixrora.domain.usecase.raffle.model.coupons

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class RaffleCouponBody(
    @SerializedName("userPlayedCoupons") val userCoupons: ArrayList<UserPlayedCoupon>,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("totalElements") val totalElements: Int,
) : Serializable
