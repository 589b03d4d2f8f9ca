/*
 * Gson turns the JSON strings NO_WINNER and REFUND into these constants.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

enum class NoWinner {
    @SerializedName("NO_WINNER") NO_WINNER,
    @SerializedName("REFUND") REFUND
}
