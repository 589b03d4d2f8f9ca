/*
 * Groups a ticket's barcode statuses under one won flag, which is false when the constructor is
 * called without it.
 */
package com.ixrora.domain.usecase.raffle.model.coupons

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class CouponTicket(
    @SerializedName("isHaveWon") val isHaveWon: Boolean = false,
    @SerializedName("barcodeStatusList") val barcodeStatusList: ArrayList<CouponBarcode>
) : Serializable
