/*
 * Describes one match feed entry: its kind, minute, player names and any goal or card type. Since
 * every field has a default, absent keys read as null, and minute reads as zero.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

data class FeedsItem(
    @SerializedName("type") val type: FeedType? = null,
    @SerializedName("minute") val minute: Int = 0,
    @SerializedName("playerName") val playerName: String? = null,
    @SerializedName("substitutePlayerName") val substitutePlayerName: String? = null,
    @SerializedName("goalType") val goalType: GoalType? = null,
    @SerializedName("cardType") val cardType: CardType? = null
)
