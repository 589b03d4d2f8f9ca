/*
 * Gson-mapped reviewer commentary for a program date that can carry up to four optional coupons,
 * and is Serializable so it can be passed whole.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ReviewerComment(
    @SerializedName("review")
    val review: String,
    @SerializedName("reviewTitle")
    val reviewTitle: String?,
    @SerializedName("hippodromeDisplayName")
    val hippodrome: String,
    @SerializedName("firstPickSixCoupon")
    val firstPickSixCoupon: CommentCoupon?,
    @SerializedName("secondPickSixCoupon")
    val secondPickSixCoupon: CommentCoupon?,
    @SerializedName("dualPickCoupon")
    val dualPickCoupon: CommentCoupon?,
    @SerializedName("doubleCoupon")
    val doubleCoupon: CommentCoupon?,
    @SerializedName("pickSixType")
    val pickSixType: Int?,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("programDate")
    val programDate: String,
    @SerializedName("author")
    val author: Author?
) : Serializable {
    /**
     * Each check needs both the CommentCoupon wrapper and its inner coupon to be non-null, so a
     * wrapper whose coupon is null counts as absent.
     */
    fun hasDoubleCoupon(): Boolean = doubleCoupon?.coupon != null
    /**
     * Either pick-six slot is enough, so a comment with only the second slot filled still returns
     * true.
     */
    fun hasPickSixCoupon(): Boolean = firstPickSixCoupon?.coupon != null || secondPickSixCoupon?.coupon != null
    fun hasDualPickCoupon(): Boolean = dualPickCoupon?.coupon != null
}
