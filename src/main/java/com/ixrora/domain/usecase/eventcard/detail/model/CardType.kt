/*
 * Lists the card kinds a feed item may carry. Gson matches the serialized names exactly and reads
 * any other string as null.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

enum class CardType {
    @SerializedName("YELLOW_CARD") YELLOW_CARD,
    @SerializedName("SECOND_YELLOW") SECOND_YELLOW,
    @SerializedName("RED_CARD") RED_CARD
}
