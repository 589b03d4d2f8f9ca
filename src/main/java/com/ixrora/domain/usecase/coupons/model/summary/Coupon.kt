/*
 * Holds one coupon summary as read by Gson, with each property bound to its JSON key through
 * SerializedName. The status arrives as the raw string couponStatus, and couponStatusType turns it
 * into a CouponStatus constant on every read. selections is the only var, so it can be replaced
 * after parsing.
 */
package com.ixrora.domain.usecase.coupons.model.summary

import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.google.gson.annotations.SerializedName

/**
 * Most keys match the property names, but the key shared fills phenomenonName, and isShared is a
 * separate Boolean.
 */
data class Coupon(
    @SerializedName("childCouponsSize")
    val childCouponsSize: Int,
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("couponName")
    val couponName: String?,
    @SerializedName("couponStatus")
    val couponStatus: String,
    @SerializedName("customerId")
    val customerId: Long,
    @SerializedName("expectedWinAmount")
    val expectedWinAmount: Double,
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("playDate")
    val playDate: Long,
    @SerializedName("playDateString")
    val playDateString: String,
    @SerializedName("mobilePlayDateString")
    val mobilePlayDateString: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("selectionCount")
    val selectionCount: Int,
    @SerializedName("selections")
    var selections: List<Selection>?,
    @SerializedName("systems")
    val systems: List<Int>,
    @SerializedName("ticketId")
    val ticketId: String,
    @SerializedName("totalOdd")
    val totalOdd: Double,
    @SerializedName("cancelable")
    val cancelable: Boolean,
    @SerializedName("earnings")
    val earnings: Double,
    @SerializedName("hasLiveEvent")
    val hasLiveEvent: Boolean,
    @SerializedName("shared")
    val phenomenonName: String?,
    @SerializedName("playCount")
    val playCount: Int?,
    @SerializedName("isShared")
    val isShared: Boolean,
) {
    /**
     * Compares couponStatus exactly and case-sensitively against each listed constant's name. So
     * "COUPON_WON" yields COUPON_WON, while "coupon_won" or any unlisted status string throws an
     * Exception from this getter rather than at parse time.
     */
    val couponStatusType: CouponStatus
        get() = when (couponStatus) {
            CouponStatus.COUPON_PLAYED.name -> CouponStatus.COUPON_PLAYED
            CouponStatus.COUPON_CREATED.name -> CouponStatus.COUPON_CREATED
            CouponStatus.COUPON_CANCELLED.name -> CouponStatus.COUPON_CANCELLED
            CouponStatus.CANCEL_FOR_PARENT.name -> CouponStatus.CANCEL_FOR_PARENT
            CouponStatus.COUPON_LOST.name -> CouponStatus.COUPON_LOST
            CouponStatus.COUPON_WON.name -> CouponStatus.COUPON_WON
            CouponStatus.COUPON_REJECTED.name -> CouponStatus.COUPON_REJECTED
            CouponStatus.COUPON_SAVED.name -> CouponStatus.COUPON_SAVED
            CouponStatus.COUPON_IN_PROGRESS.name -> CouponStatus.COUPON_IN_PROGRESS
            CouponStatus.COUPON_WAITING.name -> CouponStatus.COUPON_WAITING
            CouponStatus.COUPON_NOT_SEND_SBS.name -> CouponStatus.COUPON_NOT_SEND_SBS
            CouponStatus.COUPON_TIMEOUT.name -> CouponStatus.COUPON_TIMEOUT
            CouponStatus.COUPON_SBS_RETRY.name -> CouponStatus.COUPON_SBS_RETRY
            // Nothing is cached: each access repeats the match, so a coupon with an unknown status
            // parses fine but fails whenever this property is read.
            CouponStatus.COUPON_WAGERING_API_EX.name -> CouponStatus.COUPON_WAGERING_API_EX
            else -> throw Exception("$couponStatus is not a supported coupon status type")
        }
}
