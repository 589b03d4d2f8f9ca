/*
 * Names a user mentioned in a comment, where the JSON key userName maps to the Kotlin property
 * username.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.google.gson.annotations.SerializedName

class TribuneFeedMentionUser(@SerializedName("userId") val userId: Long,
                             @SerializedName("userName") val username: String)
