/*
 * One point in an outcome's odd history, holding the odd, its insert date and its difference.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.google.gson.annotations.SerializedName

data class OddChangeModel(
    @SerializedName("difference") val difference: Double?,
    @SerializedName("insertDate") val insertDate: String?,
    @SerializedName("odd") val odd: Double?,
)
