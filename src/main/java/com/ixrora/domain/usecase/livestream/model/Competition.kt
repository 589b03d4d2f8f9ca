/*
 * Groups live-stream events under a nullable title; events defaults to an empty list when the
 * object is built in code without one.
 */
package com.ixrora.domain.usecase.livestream.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Competition(
    @SerializedName("title") val title: String?,
    @SerializedName("events") val events: ArrayList<LiveStreamEvent> = ArrayList()
) : Serializable
