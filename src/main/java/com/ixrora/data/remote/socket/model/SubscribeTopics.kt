/*
 * Gson model pairing a message kind with a topic name.
 */
package com.ixrora.data.remote.socket.model

import com.google.gson.annotations.SerializedName

class SubscribeTopics(
    @SerializedName("kind") private val kind: String,
    @SerializedName("topic") private val topic: String
)
