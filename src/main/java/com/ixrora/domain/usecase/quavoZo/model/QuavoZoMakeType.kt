/*
 * Each constant serializes as its SerializedName text, and the type property repeats that text for
 * plain-string use.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName

enum class QuavoZoMakeType(val type: String) {
    @SerializedName("COUPON")
    COUPON("COUPON"),

    @SerializedName("GROUP")
    GROUP("GROUP"),

    @SerializedName("DRAW")
    DRAW("DRAW")
}
