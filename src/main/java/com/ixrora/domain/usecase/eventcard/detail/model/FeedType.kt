/*
 * Lists the penalty-related feed kinds. Gson reads a type string that matches none of these names
 * as null.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

enum class FeedType {
    @SerializedName("MISSED_PEN") MISSED_PEN,
    @SerializedName("PEN_SHOOTOUT") PEN_SHOOTOUT,
    @SerializedName("MISSED_PEN_SHOOTOUT") MISSED_PEN_SHOOTOUT
}
