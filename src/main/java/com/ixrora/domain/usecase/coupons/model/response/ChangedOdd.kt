/*
 * Count and odd value of a changed odd, plus a mutable sort defaulting to zero.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.google.gson.annotations.SerializedName

data class ChangedOdd(
    @SerializedName("count")
    val count: Int,
    @SerializedName("odd")
    val odd: Double,
    var sort: Int = 0
)
