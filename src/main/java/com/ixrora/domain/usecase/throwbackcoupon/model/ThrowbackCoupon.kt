/*
 * Gson-mapped model of one past coupon with its stake, payout, odd, selections and system string.
 * The computed members marketCount and getSystemIndices derive their values from markets and
 * couponSystem. sortOrder is set on the object after parsing.
 */
package com.ixrora.domain.usecase.throwbackcoupon.model

import com.google.gson.annotations.SerializedName

data class ThrowbackCoupon(
    @SerializedName("costumerId")
    val costumerId: Long,
    @SerializedName("couponAmount")
    val couponAmount: Double,
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("couponOddCalculated")
    val totalOdd: Double,
    @SerializedName("couponPayout")
    val couponPayout: Double,
    @SerializedName("couponSystem")
    val couponSystem: String?,
    @SerializedName("markets")
    val markets: List<Market>,
    @SerializedName("multiCouponCount")
    val multiCouponCount: Int,
    @SerializedName("playDate")
    val playDate: String
) {


    /**
     * Declared in the body rather than the constructor, so it is left out of the data class's
     * equals, hashCode, copy and toString, and stays null until assigned.
     */
    var sortOrder: Int? = null


    val marketCount: Int
        get() = markets.size

    // Parses the comma-separated system values; any parse failure yields an empty list
    fun getSystemIndices(): List<Int>? {
        // The declared return type is nullable, but both branches and the fallback return a list,
        // so callers never receive null.
        return kotlin.runCatching {
            // isNullOrEmpty carries a contract, so the compiler treats couponSystem as non-null in
            // the else branch.
            if (couponSystem.isNullOrEmpty()) {
                emptyList()
            } else {
                // For example, "2,3" gives [2, 3]. "2, 3" fails on " 3" because toInt does not
                // trim, so the whole result falls back to an empty list rather than a partial one.
                couponSystem.split(",").map { systemValue ->
                    systemValue.toInt()
                }
            }
        }.getOrElse {
            emptyList()
        }
    }


}
