/*
 * Gson model pairing a comment and an optional short name with the Odd it refers to; market
 * response and selection start null and are mutable, so callers may fill them after parsing.
 */
package com.ixrora.domain.usecase.eventcard.smartfacts.model

import com.ixrora.domain.usecase.bulletin.model.response.SelectionEvent
import com.ixrora.domain.usecase.writersbet.model.detail.WriterMarketResponse
import com.google.gson.annotations.SerializedName

data class OddPredict(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("shortName")
    var shortName: String?,
    @SerializedName("odd")
    val odd: Odd,
    @SerializedName("marketResponse")
    var marketResponse : WriterMarketResponse? = null
) {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString.
     */
    @SerializedName("selection")
    var selection: SelectionEvent? = null
}
