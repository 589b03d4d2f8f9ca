/*
 * Describes one coupon barcode with its status text and an optional prize name, where status and
 * prizeName stay mutable.
 */
package com.ixrora.domain.usecase.raffle.model.coupons

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponBarcode(
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("prizeName")
    var prizeName: String?
) : Serializable
