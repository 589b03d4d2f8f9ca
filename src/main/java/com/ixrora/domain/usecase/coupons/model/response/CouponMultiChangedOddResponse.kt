/*
 * Changed odds read from changedOdds into a mutable ArrayList of ChangedOdd.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CouponMultiChangedOddResponse(
    @SerializedName("changedOdds")
    val changedOdds: ArrayList<ChangedOdd>
)
