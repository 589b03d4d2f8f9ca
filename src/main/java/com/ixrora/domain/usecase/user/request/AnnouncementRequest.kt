/*
 * Request body holding only a channel string under the JSON key channel.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

class AnnouncementRequest(
        @SerializedName("channel")
        private val channel: String
)
