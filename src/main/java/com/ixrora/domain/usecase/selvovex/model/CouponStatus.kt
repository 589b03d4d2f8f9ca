/*
 * Lists the coupon states read from JSON; each SerializedName pins the wire string, so renaming a
 * constant keeps the JSON value, and Gson yields null for any unlisted string.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

enum class CouponStatus {
    @SerializedName("SAVED")
    SAVED,
    @SerializedName("PLAYED")
    PLAYED,
    @SerializedName("WON")
    WON,
    @SerializedName("LOST")
    LOST,
    @SerializedName("NEED_INQUIRE")
    NEED_INQUIRE,
    @SerializedName("WAGER_TIMEOUT")
    WAGER_TIMEOUT,
    @SerializedName("RESERVED")
    RESERVED
}
