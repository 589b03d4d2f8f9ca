package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.domain.usecase.tribune.model.ParentUser
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TribuneCoupon(
  @SerializedName("couponId") val couponId: String,
  @SerializedName("couponType") val couponType: String,
  @SerializedName("category") val category: String,
  @SerializedName("couponCost") val couponCost: String,
  @SerializedName("winningOdd") val winningOdd: String,
  @SerializedName("totalOdd") val totalOdd: String,
  @SerializedName("earning") val earning: String,
  @SerializedName("status") val status: CouponStatus,
  @SerializedName("system") val system: String,
  @SerializedName("hasLongTerm") private val hasLongTerm: Boolean,
  @SerializedName("selections") var selections: ArrayList<Selection>?,
  @SerializedName("maxEarning") val maxEarning: String,
  @SerializedName("multiple") val multiple: Int,
  @SerializedName("multiplier") private val multiplier: Int,
  @SerializedName("firstMatch") private val firstMatch: Long,
  @SerializedName("lastMatch") private val lastMatch: Long,
  @SerializedName("parentUser") var parentUser: ParentUser?
) : Serializable
