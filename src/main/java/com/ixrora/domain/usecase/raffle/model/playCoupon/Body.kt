/*
 * Gson-mapped result of a play request, splitting coupons into failed and accepted lists, each
 * with a count.
 */
package com.ixrora.domain.usecase.raffle.model.playCoupon

import com.google.gson.annotations.SerializedName

/**
 * Failed coupons stay untyped as List<Any>, while accepted ones map to SuccessCoupon.
 */
data class Body(
    @SerializedName("errorCount") val errorCount: Int = 0,
    @SerializedName("errorCoupons") val errorCoupons: List<Any>,
    @SerializedName("successCount") val successCount: Int = 0,
    @SerializedName("successCoupons") val successCoupons: List<SuccessCoupon>
)
