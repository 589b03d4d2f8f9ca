/*
 * Holds one tribune notification that Gson builds from JSON, keyed by the SerializedName on each
 * constructor field. It carries the event type, the acting user, a nullable list of recent actors
 * plus a count of the other actors, the display title and payload, and the feed item it points to.
 */
package com.ixrora.domain.usecase.tribune.model

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.google.gson.annotations.SerializedName

class TribuneNotification(

    @SerializedName("notificationId")
    val notificationId: String,

    @SerializedName("eventType")
    val eventType: NotificationEventType,

    @SerializedName("eventId")
    private val eventId: String,

    @SerializedName("actor")
    val actor: TribuneFeedUser,

    @SerializedName("lastThreeActors")
    val lastThreeActors: List<TribuneFeedUser>?,

    @SerializedName("otherActors")
    val otherActors: Int,

    @SerializedName("atCreated")
    val atCreated: String,

    @SerializedName("atUpdated")
    private val atUpdated: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("boldPayload")
    private val boldPayload: String,

    @SerializedName("payload")
    val payload: String,

    @SerializedName("target")
    val target: TribuneFeed

) {
    /**
     * These two fields are mutable and sit outside the constructor, so nothing in the JSON mapping
     * above sets them on purpose. They are meant to be changed after the object is built. index
     * starts at -1 when the class is built through its constructor.
     */
    var read: Boolean = false
    var index: Int = -1
}
