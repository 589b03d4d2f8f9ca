/*
 * Holds one scratch coupon's result as Gson maps it from JSON. Every constructor field is nullable
 * and defaults to null, except index, which defaults to 0 and can be reassigned later.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MakeQuavoZoScratchCoupon(
    @SerializedName(value = "couponId")
    val couponId: String? = null,

    @SerializedName(value = "isWon")
    val isWon: Boolean? = null,

    @SerializedName(value = "barcode")
    val barcode: String? = null,

    @SerializedName(value = "playDate")
    val playDate: String? = null,

    @SerializedName(value = "prize")
    val prize: String? = null,

    @SerializedName(value = "isScratchedEarlier")
    val isScratchedEarlier: Boolean? = null,

    @SerializedName(value = "numbers")
    val numbers: List<String>? = null,

    @SerializedName(value = "index")
    var index: Int = 0
) : Serializable {
    /**
     * Declared in the class body, so the data-class equals, hashCode, copy and toString ignore it.
     * Callers set it after the object is built.
     */
    var prizeColorItems: List<PrizeColorItem>? = null
}
