/*
 * Holds two nullable lists of event groups read from "eventGroups" and "onComingEventGroups".
 * Equality and hash depend on the contents of both lists.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.response.EventGroupResponse
import com.google.gson.annotations.SerializedName

import java.util.concurrent.CopyOnWriteArrayList

/**
 * `CopyOnWriteArrayList` lets the lists be read while another thread replaces their contents,
 * because every write copies the array.
 */
class FilterEvents(
    @SerializedName("eventGroups")
    var eventGroups: CopyOnWriteArrayList<EventGroupResponse>?,

    @SerializedName("onComingEventGroups")
    val onComingEventGroups: CopyOnWriteArrayList<EventGroupResponse>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterEvents) return false
        val that = other
        // Null-safe comparison: two null lists are equal, while null and an empty list are not.
        // Non-null lists compare element by element.
        if (if (if (eventGroups != null) eventGroups != that.eventGroups else that.eventGroups != null) true else false) return false
        return if (if (onComingEventGroups != null) onComingEventGroups != that.onComingEventGroups else that.onComingEventGroups != null) false else true
    }

    override fun hashCode(): Int {
        // A null list contributes 0 before the result is multiplied by 31.
        var result = eventGroups?.hashCode() ?: 0
        result = 31 * result + (onComingEventGroups?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterEvents(eventGroups=$eventGroups, onComingEventGroups=$onComingEventGroups)"
    }
}
