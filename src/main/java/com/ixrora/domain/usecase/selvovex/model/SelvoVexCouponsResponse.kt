/*
 * Coupon list reply mapping the JSON "body" key onto CouponsResponse.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class SelvoVexCouponsResponse constructor(
    @SerializedName("body") val body: CouponsResponse
) : BaseResponseNew()
