/*
 * Maps a played-coupon JSON reply onto a BaseResponse subclass through Gson, with each property
 * bound to the JSON key of the same name. Status comes as a CouponStatus, the picks as Selection
 * objects, and the play time both as the Long playDate and as two preformatted strings.
 */
package com.ixrora.domain.usecase.betslip.model.timeout

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.google.gson.annotations.SerializedName

/**
 * Only multiCouponPlayInfos is nullable, so callers must handle a null list. totalOdd is a Double
 * here but a String in MultiCouponPlayInfo, so comparing the two needs parsing. Amounts such as
 * price and earnings are Ints.
 */
data class BetCouponResponse constructor(
    @SerializedName("cancelable")
    val cancelable: Boolean,
    @SerializedName("childCouponsSize")
    val childCouponsSize: Int,
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("couponName")
    val couponName: String,
    @SerializedName("couponStatus")
    val couponStatus: CouponStatus,
    @SerializedName("customerId")
    val customerId: Long,
    @SerializedName("earnings")
    val earnings: Int,
    @SerializedName("expectedWinAmount")
    val expectedWinAmount: Int,
    @SerializedName("hasLiveEvent")
    val hasLiveEvent: Boolean,
    @SerializedName("mobilePlayDateString")
    val mobilePlayDateString: String,
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("playDate")
    val playDate: Long,
    @SerializedName("playDateString")
    val playDateString: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("selectionCount")
    val selectionCount: Int,
    @SerializedName("selections")
    val selections: List<Selection>,
    @SerializedName("shared")
    val shared: String,
    @SerializedName("systems")
    val systems: List<Int>,
    @SerializedName("ticketId")
    val ticketId: String,
    @SerializedName("totalOdd")
    val totalOdd: Double,
    @SerializedName("showResponse")
    val showResponse: Boolean,
    @SerializedName("multiCouponPlayInfos")
    val multiCouponPlayInfos: ArrayList<MultiCouponPlayInfo>?,
) : BaseResponse()
