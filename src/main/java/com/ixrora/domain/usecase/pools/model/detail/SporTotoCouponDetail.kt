/*
 * Gson model of the coupon's columns, whose first column also supplies game-level data.
 */
package com.ixrora.domain.usecase.pools.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SporTotoCouponDetail(
  @SerializedName("sporTotoColumns")
  val sporTotoColumns: List<SportotoColumn>
)
