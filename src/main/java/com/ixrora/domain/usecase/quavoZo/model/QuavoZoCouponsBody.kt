/*
 * Holds the coupon list that sits under the body key of QuavoZoCouponsResponse.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuavoZoCouponsBody(
    @SerializedName("coupons") val coupons: ArrayList<Coupon>? = null
) : Serializable
