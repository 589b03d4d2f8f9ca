/*
 * Result of a coupon cancellation, read by Gson and extending BaseResponse: a list of cancelled
 * coupons, an optional list of coupons that were not cancelled, and counts of cancelled, not
 * cancelled and waiting coupons. The JSON key cancelledCoupons fills iddaaCouponCancelList, and
 * each entry is a nested CanceledCoupon with its own date, amount, flag, ticket id and error. Only
 * the three counts are public, so other code reads nothing else. equals and hashCode cover only
 * the fields declared here and not any state from BaseResponse.
 */
package com.ixrora.domain.usecase.coupon.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class CancelCouponResponse(
    @SerializedName("balance")
    private val balance: Double,
    @SerializedName("cancelledCouponsCount")
    val cancelledCouponsCount: Int?,
    @SerializedName("cancelledCoupons")
    private val iddaaCouponCancelList: List<CanceledCoupon>,
    @SerializedName("nonCancelledCoupons")
    private val nonCancelledCoupons: List<CanceledCoupon>?,
    @SerializedName("nonCancelledCouponsCount")
    val nonCancelledCouponsCount: Int?,
    @SerializedName("waitingCouponsCount")
    val waitingCouponsCount: Int?
) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelCouponResponse) return false

        // compareTo orders doubles totally, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with balance.hashCode below.
        if (balance.compareTo(other.balance) != 0) return false
        if (cancelledCouponsCount != other.cancelledCouponsCount) return false
        // List equality checks entries in order using CanceledCoupon.equals, so the same coupons
        // in a different order make two responses unequal.
        if (iddaaCouponCancelList != other.iddaaCouponCancelList) return false
        if (nonCancelledCoupons != other.nonCancelledCoupons) return false
        if (nonCancelledCouponsCount != other.nonCancelledCouponsCount) return false
        if (waitingCouponsCount != other.waitingCouponsCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = balance.hashCode()
        result = 31 * result + (cancelledCouponsCount ?: 0)
        result = 31 * result + iddaaCouponCancelList.hashCode()
        // A null list hashes as 0 and an empty list as 1, so null and empty differ in both hash
        // and equality.
        result = 31 * result + (nonCancelledCoupons?.hashCode() ?: 0)
        result = 31 * result + (nonCancelledCouponsCount ?: 0)
        result = 31 * result + (waitingCouponsCount ?: 0)
        return result
    }

    override fun toString(): String =
        "CancelCouponResponse(balance=$balance, cancelledCouponsCount=$cancelledCouponsCount, iddaaCouponCancelList=$iddaaCouponCancelList, nonCancelledCoupons=$nonCancelledCoupons, nonCancelledCouponsCount=$nonCancelledCouponsCount, waitingCouponsCount=$waitingCouponsCount)"

    /**
     * Outcome of cancelling one coupon; the key canceledDate fills cancelledDate and ticketId
     * fills cbsTicketId, and every field but the amount is declared non-null.
     */
    class CanceledCoupon(
        @SerializedName("canceledDate")
        private val cancelledDate: Long,
        @SerializedName("cancelledAmount")
        private val cancelledAmount: Int?,
        @SerializedName("canceled")
        private val cancelled: Boolean,
        @SerializedName("ticketId")
        private val cbsTicketId: String,
        @SerializedName("errorCode")
        private val errorCode: Int,
        @SerializedName("errorDescription")
        private val errorDescription: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CanceledCoupon) return false

            if (cancelledDate != other.cancelledDate) return false
            if (cancelledAmount != other.cancelledAmount) return false
            if (cancelled != other.cancelled) return false
            if (cbsTicketId != other.cbsTicketId) return false
            if (errorCode != other.errorCode) return false
            if (errorDescription != other.errorDescription) return false

            return true
        }

        override fun hashCode(): Int {
            // Long.hashCode XORs the high and low 32 bits, so a date of 1L hashes to 1.
            var result = cancelledDate.hashCode()
            result = 31 * result + (cancelledAmount ?: 0)
            // The flag adds 1 for true and 0 for false, a plain mapping that agrees with the
            // equality check above.
            result = 31 * result + (if (cancelled) 1 else 0)
            result = 31 * result + cbsTicketId.hashCode()
            result = 31 * result + errorCode
            result = 31 * result + errorDescription.hashCode()
            return result
        }

        override fun toString(): String =
            "CanceledCoupon(cancelledDate=$cancelledDate, cancelledAmount=$cancelledAmount, cancelled=$cancelled, cbsTicketId=$cbsTicketId, errorCode=$errorCode, errorDescription=$errorDescription)"
    }
}
