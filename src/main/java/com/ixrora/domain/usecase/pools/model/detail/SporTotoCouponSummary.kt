/*
 * Gson model of a coupon's summary fields, keyed by their serialized names. Only status is read
 * here: toCouponStatus maps it onto SelbeToStatus for the detail mapping. Because playType and
 * winningAmount are typed Any, Gson stores whatever JSON shape arrives in them.
 */
package com.ixrora.domain.usecase.pools.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SporTotoCouponSummary(
  @SerializedName("amount")
  val amount: Double,
  @SerializedName("cancellable")
  val cancellable: Boolean,
  @SerializedName("cbsTicketId")
  val cbsTicketId: String,
  @SerializedName("channel")
  val channel: String,
  @SerializedName("columnCount")
  val columnCount: Int,
  @SerializedName("couponId")
  val couponId: String,
  @SerializedName("drawNumber")
  val drawNumber: Int,
  @SerializedName("multiplier")
  val multiplier: Int,
  @SerializedName("playDate")
  val playDate: Long,
  @SerializedName("playDateFormatted")
  val playDateFormatted: String,
  @SerializedName("playType")
  val playType: Any,
  @SerializedName("status")
  val status: String,
  @SerializedName("winningAmount")
  val winningAmount: Any,
  @SerializedName("playable")
  val playable: Boolean
) {
  // Unknown status values fall back to PLAYED
  fun toCouponStatus(): SelbeToStatus {
    // The match is exact and case-sensitive on the enum's status string, so "WON" maps to WON but
    // "won" does not.
    return SelbeToStatus.values().find { it.status == this.status } ?: SelbeToStatus.PLAYED

  }
}
