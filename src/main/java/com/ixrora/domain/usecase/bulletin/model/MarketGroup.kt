/*
 * Groups odds under an id and a name.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.google.gson.annotations.SerializedName

data class MarketGroup(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("counts")
    val groupingArray: ArrayList<Int>?,

    @SerializedName("odds")
    var odds: ArrayList<OddResponse>?
)
