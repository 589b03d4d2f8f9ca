/*
 * Gson model mapping the lastWonLostCouponsStatus JSON array to a nullable ArrayList of strings,
 * extending BaseResponse.
 */
package com.ixrora.domain.usecase.writersbet.model.lastwinlost

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class WriterLastCouponStatusesResponse(
    @SerializedName("lastWonLostCouponsStatus")
    val lastWonLostCouponsStatus: ArrayList<String>?
) : BaseResponse()
