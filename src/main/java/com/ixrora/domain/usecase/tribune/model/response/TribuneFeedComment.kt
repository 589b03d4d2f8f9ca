/*
 * Holds one comment on a feed as Gson reads it from JSON, with each constructor parameter filled
 * from the key named in its annotation, including the commenter and any mentioned users.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only likes and likedByMe are var, so a like or unlike can update the count and flag on the
 * parsed object, while every other field stays fixed after parsing.
 */
class TribuneFeedComment(@SerializedName("type") private val type: String,
                         @SerializedName("commentId") val commentId: String,
                         @SerializedName("feedId") val feedId: String,
                         @SerializedName("text") val text: String,
                         @SerializedName("atCreated") val atCreated: String,
                         @SerializedName("user") val user: TribuneFeedUser,
                         @SerializedName("likes") var likes: Int,
                         @SerializedName("likedByMe") var likedByMe: Boolean,
                         @SerializedName("mentions") val mentions: ArrayList<TribuneFeedMentionUser>)
