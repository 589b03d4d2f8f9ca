/*
 * Gson model of one bulletin diff event, with each field filled from the JSON key in its
 * SerializedName. Kotlin names differ from those keys, for example "mainAction" fills actionType
 * and "data" fills remainingTimeMap. Fields such as timestamp, isLive and version are private, so
 * outside code reaches isLive only through bulletinType.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.google.gson.annotations.SerializedName

/**
 * Domain class for Bulletin Diff changes
 */
data class BulletinDiffEvent(

    @SerializedName("mainAction")
    var actionType: MainActionType? = null,

    @SerializedName("eventId")
    val eventId: Long? = null,

    @SerializedName("event")
    val event: EventResponse? = null,

    /**
     * Last update time
     */
    @SerializedName("lastUpdateTime")
    private val timestamp: Long = 0,

    @SerializedName("sportType")
    val sportType: Int? = null,

    @SerializedName("isLive")
    private val isLive: Boolean = false,

    @SerializedName("version")
    private val version: Int = 0,

    @SerializedName("isLocalEvent")
    val isLocalEvent: Boolean = false,

    @SerializedName("changes")
    val changes: List<Change>? = null,

    @SerializedName("isGoesLive")
    val isGoesToLive: Boolean? = false,

    @SerializedName("data")
    val remainingTimeMap: HashMap<String, String>? = null

) {


    /**
     * isGoesToLive wins over isLive. An event with isGoesToLive true and isLive true gives
     * PREMATCH, isLive alone gives LIVE, and anything else gives PREMATCH.
     */
    val bulletinType: Int
        get() = when {
            isGoesToLive == true -> BulletinType.PREMATCH.type
            isLive -> BulletinType.LIVE.type
            else -> BulletinType.PREMATCH.type
        }
}
