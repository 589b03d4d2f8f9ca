/*
 * Kinds of bulletin change a socket message can announce; each constant's JSON name matches its
 * type string.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.google.gson.annotations.SerializedName

enum class MainActionType(val type: String) {
    @SerializedName("event-moved-live")
    EVENT_GOES_LIVE("event-moved-live"),
    @SerializedName("tab-added")
    TAB_ADDED("tab-added"),
    @SerializedName("tab-removed")
    TAB_REMOVED("tab-removed"),
    @SerializedName("event-removed")
    EVENT_REMOVED("event-removed"),
    @SerializedName("event-added")
    EVENT_ADDED("event-added"),
    @SerializedName("event-changed")
    EVENT_CHANGED("event-changed"),
    @SerializedName("match-event-added")
    MATCH_EVENT_ADDED("match-event-added"),
    @SerializedName("remaining-time")
    REMAINING_TIME("remaining-time")
}
