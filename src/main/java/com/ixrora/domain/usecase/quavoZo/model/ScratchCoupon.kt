/*
 * Models one scratch coupon. Each property is bound to a JSON key by the Gson @SerializedName
 * annotation and is nullable with a null default.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScratchCoupon(
    @SerializedName("couponId") val couponId: String? = null,
    @SerializedName("groupId") val groupId: String? = null,
    @SerializedName("isWon") val isWon: Boolean? = null,
    @SerializedName("playDate") val playDate: String? = null,
    @SerializedName("barcode") val barcode: String? = null,
    @SerializedName("numbers") val numbers: ArrayList<String>? = null,
    @SerializedName("cost") val cost: Double? = null,
) : Serializable {
    /**
     * This property is declared in the class body, so it is left out of equals, hashCode, copy and
     * toString, and it must be set after the object is constructed.
     */
    var prizeColorItems: List<PrizeColorItem>? = null
}
