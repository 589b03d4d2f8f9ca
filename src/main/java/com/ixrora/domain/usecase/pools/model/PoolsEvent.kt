/*
 * One pool event as Gson maps it from JSON, reading eventNo into order and eventDate into
 * matchDay; it implements java.io.Serializable so it can pass through Java object serialization.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PoolsEvent(

    @SerializedName("eventNo") var order: Int,

    @SerializedName("eventDescription") var eventDescription: String,
    @SerializedName("eventDate") val matchDay: String,
    @SerializedName("formattedEventDate") val formattedEventDate: String,
    @SerializedName("formattedEventTime") val formattedEventTime: String,
    @SerializedName("formattedEventDateTime") val formattedEventDateTime: String? = null,

    @SerializedName("eventId") val eventId: Long?,

    @SerializedName("competitionName") val competitionName: String? = null,
    @SerializedName("id") val id: Long? = 0

) : Serializable
