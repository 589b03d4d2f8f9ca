/*
 * Wraps a list of Odd objects that Gson serializes under the key "oddDetails".
 */
package com.ixrora.domain.usecase.bulletin.model

import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.google.gson.annotations.SerializedName

data class OddsRequest(
    @SerializedName("oddDetails")
    val oddDetails: List<Odd>,
)
