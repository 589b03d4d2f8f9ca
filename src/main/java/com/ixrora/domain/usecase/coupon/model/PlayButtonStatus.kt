/*
 * Four play-button states whose Gson names and type strings both equal the constant names.
 */
package com.ixrora.domain.usecase.coupon.model

import com.google.gson.annotations.SerializedName

enum class PlayButtonStatus(val type: String) {
    @SerializedName("PLAYED")
    PLAYED("PLAYED"),

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),

    @SerializedName("WON")
    WON("WON"),

    @SerializedName("LOST")
    LOST("LOST")
}
