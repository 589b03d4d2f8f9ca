/*
 * Coupon-check response with a non-null body, and unlike UpcomingRacesResponse it is not
 * Serializable.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class VerifyCouponResponse(
  @SerializedName("body")
  val body: VerifyCouponBody,
) : BaseResponseNew()
