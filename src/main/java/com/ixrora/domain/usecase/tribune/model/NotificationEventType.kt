/*
 * Kinds of notification events. Gson maps each constant to its lowercase SerializedName, e.g.
 * "play_and_share" to PLAY_AND_SHARE, and an unknown string deserializes as null.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

enum class NotificationEventType {
    @SerializedName("comment")
    COMMENT,
    @SerializedName("like")
    LIKE,
    @SerializedName("follow")
    FOLLOW,
    @SerializedName("share")
    SHARE,
    @SerializedName("play")
    PLAY,
    @SerializedName("play_and_share")
    PLAY_AND_SHARE,
    @SerializedName("won")
    WON,
    @SerializedName("mention")
    MENTION
}
