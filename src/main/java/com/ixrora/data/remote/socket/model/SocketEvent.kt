/*
 * Gson model of an incoming stream message; only topic and value are exposed, used to route each
 * payload to that topic's listeners.
 */
package com.ixrora.data.remote.socket.model

import com.google.gson.annotations.SerializedName

data class SocketEvent(
    @SerializedName("key") private val key: String,
    @SerializedName("kind") private val kind: String,
    @SerializedName("order") private val offset: Int,
    @SerializedName("timestamp") private val timestamp: Long,
    @SerializedName("topic") val topic: String,
    @SerializedName("value") val value: Any
)
