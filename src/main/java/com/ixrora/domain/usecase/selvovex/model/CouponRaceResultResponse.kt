/*
 * Carries CouponLeg results under the JSON key body on top of BaseResponseNew; body may be null.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class CouponRaceResultResponse(
    @SerializedName("body") val body: List<CouponLeg>?
) : BaseResponseNew()
