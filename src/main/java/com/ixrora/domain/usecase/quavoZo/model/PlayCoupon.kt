/*
 * One coupon from a play call, holding its id, barcode, Int cost and Boolean status, each
 * nullable.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlayCoupon(
    @SerializedName(value = "couponId")
    val couponId: String? = null,

    @SerializedName(value = "barcode")
    val barcode: String? = null,

    @SerializedName(value = "cost")
    val cost: Int? = null,

    @SerializedName(value = "status")
    val status: Boolean? = null
) : Serializable
