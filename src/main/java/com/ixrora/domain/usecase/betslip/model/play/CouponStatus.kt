/*
 * Coupon lifecycle states as Gson reads and writes them.
 */
package com.ixrora.domain.usecase.betslip.model.play

import com.google.gson.annotations.SerializedName

/**
 * Each annotation repeats its constant's own name, so the JSON text equals the Kotlin name. A
 * string that matches no constant comes out of Gson as null.
 */
enum class CouponStatus {
    @SerializedName("COUPON_PLAYED") COUPON_PLAYED,
    @SerializedName("COUPON_CREATED") COUPON_CREATED,
    @SerializedName("COUPON_CANCELLED") COUPON_CANCELLED,
    @SerializedName("CANCEL_FOR_PARENT") CANCEL_FOR_PARENT,
    @SerializedName("COUPON_LOST") COUPON_LOST,
    @SerializedName("COUPON_WON") COUPON_WON,
    @SerializedName("COUPON_REJECTED") COUPON_REJECTED,
    @SerializedName("COUPON_SAVED") COUPON_SAVED,
    @SerializedName("COUPON_IN_PROGRESS") COUPON_IN_PROGRESS,
    @SerializedName("COUPON_WAITING") COUPON_WAITING,
    @SerializedName("COUPON_NOT_SEND_SBS") COUPON_NOT_SEND_SBS,
    @SerializedName("COUPON_TIMEOUT") COUPON_TIMEOUT,
    @SerializedName("COUPON_SBS_RETRY") COUPON_SBS_RETRY,
    @SerializedName("COUPON_WAGERING_API_EX") COUPON_WAGERING_API_EX;

    /**
     * The empty companion object lets extension functions be declared on CouponStatus.Companion.
     */
    companion object
}
