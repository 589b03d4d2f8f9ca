/*
 * Holds a coupon list read from the "body" key.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SelvoVexCouponsBody constructor(
    @SerializedName("body") private val couponList: CouponsResponse?
)
