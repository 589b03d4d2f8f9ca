/*
 * Coupon states with two encodings. Gson reads and writes the lowercase SerializedName strings,
 * while status holds a separate integer, so JSON "add_to_coupon" becomes ADD_TO_COUPON with status
 * 5.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

enum class CouponStatus(val status: Int) {
    @SerializedName("created")
    CREATED(0),
    @SerializedName("cancelled")
    CANCELLED(1),
    @SerializedName("won")
    WON(2),
    @SerializedName("lost")
    LOST(3),
    @SerializedName("played")
    PLAYED(4),
    @SerializedName("add_to_coupon")
    ADD_TO_COUPON(5)
}
