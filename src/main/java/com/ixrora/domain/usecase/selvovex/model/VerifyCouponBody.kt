/*
 * Gson result of a coupon check, giving a column count and a cost.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class VerifyCouponBody(
  @SerializedName("column")
  val column: Int,
  @SerializedName("cost")
  val cost: Double,
)
