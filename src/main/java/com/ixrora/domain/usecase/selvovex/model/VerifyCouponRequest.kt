/*
 * Request for checking a coupon, sent under full JSON names that match the Kotlin field names.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

/**
 * cardId, betTypeId and selectable have the same types as the cardId, betType and selectable
 * fields of UpcomingRaceDetail, and legs holds one string per leg.
 */
data class VerifyCouponRequest(
  @SerializedName("cardId")
  val cardId: Long,
  @SerializedName("betTypeId")
  val betTypeId: Long,
  @SerializedName("complete")
  val complete: Boolean,
  @SerializedName("legs")
  val legs: List<String>,
  @SerializedName("raceNumber")
  val raceNumber: Int,
  @SerializedName("stake")
  val stake: Int,
  @SerializedName("couponCount")
  val couponCount: Int,
  @SerializedName("selectable")
  val selectable: String,
)
