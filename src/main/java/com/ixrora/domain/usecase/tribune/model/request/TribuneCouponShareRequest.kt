/*
 * Data class body pairing a coupon id with a message, with equals and copy generated.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

data class TribuneCouponShareRequest(@SerializedName("couponId") val couponId: String,
                                     @SerializedName("message") val message: String)
