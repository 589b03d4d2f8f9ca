/*
 * Sorts a play call's PlayCoupon results into nullable success, error and waiting lists, tied
 * together by a required groupId.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlayQuavoZoScratchBody(
    @SerializedName(value = "successCoupons")
    val successCoupons: List<PlayCoupon>? = null,

    @SerializedName(value = "errorCoupons")
    val errorCoupons: List<PlayCoupon>? = null,

    @SerializedName(value = "waitingCoupons")
    val waitingCoupons: List<PlayCoupon>? = null,

    @SerializedName(value = "groupId")
    val groupId: String
) : Serializable
