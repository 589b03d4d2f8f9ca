/*
 * Gson body for a comment, holding a feed id, the comment text and the users mentioned in it, each
 * under the key named in its SerializedName.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedMentionUser
import com.google.gson.annotations.SerializedName

/**
 * The mentions type is non-null, so a comment without mentions needs an empty list.
 */
class TribuneCommentRequest constructor(@SerializedName("feedId") private val feedId: String,
                                        @SerializedName("text") private val text: String,
                                        @SerializedName("mentions") private val mentions: ArrayList<TribuneFeedMentionUser>)
