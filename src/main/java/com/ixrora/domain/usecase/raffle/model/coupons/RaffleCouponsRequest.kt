/*
 * Gson-mapped request for one page of coupons filtered by status values; gameType is sent as
 * RAFFLE unless overridden.
 */
package com.ixrora.domain.usecase.raffle.model.coupons

import com.google.gson.annotations.SerializedName

data class RaffleCouponsRequest(
    @SerializedName("gameType") val gameType: String = "RAFFLE",
    @SerializedName("pageIndex") val pageIndex: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("status") val status: ArrayList<String>,
)
