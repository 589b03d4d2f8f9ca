/*
 * Serializable pair of a market id and its subtype, read from JSON keys of the same name.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialMarket(
    @SerializedName("marketId")
    val marketId: Long,
    @SerializedName("marketSubType")
    val marketSubType: Int
) : Serializable
