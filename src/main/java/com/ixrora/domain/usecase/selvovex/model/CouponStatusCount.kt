/*
 * Holds three nullable counts and checks them, reading null as zero.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CouponStatusCount(
    @SerializedName("success") val success: Int?,
    @SerializedName("timeout") val timeout: Int?,
    @SerializedName("fail") val fail: Int?
) : Serializable {

    fun isSuccessZero(): Boolean = (success ?: 0) == 0

    /**
     * For success = null, timeout = 0, fail = 2, isSuccessZero is true but this returns false.
     */
    fun isAllZero(): Boolean = isSuccessZero() && (timeout ?: 0) == 0 && (fail ?: 0) == 0
}
