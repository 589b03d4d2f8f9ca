/*
 * Holds two nullable lists of events read from "events" and "onComingEvents". It can report
 * whether both lists are effectively empty. Equality and hash cover both lists.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.google.gson.annotations.SerializedName

import java.util.concurrent.CopyOnWriteArrayList

class FilterEventsV4(@SerializedName("events")
                     var events: CopyOnWriteArrayList<EventResponse>?,

                     @SerializedName("onComingEvents")
                     val onComingEvents: CopyOnWriteArrayList<EventResponse>?) {

    /**
     * Returns true only when each list is null or empty. An empty `events` list alongside one
     * on-coming event gives false.
     */
    fun areEventsEmpty(): Boolean {
        // `events` is a `var`, so it cannot be smart-cast after the null check and needs `!!`. The
        // `val` list does not.
        return (events == null || events!!.isEmpty())
                && (onComingEvents == null || onComingEvents.isEmpty())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterEventsV4) return false

        // Kotlin's `!=` is null-safe here: two nulls are equal, and non-null lists compare
        // element-wise.
        if (events != other.events) return false
        if (onComingEvents != other.onComingEvents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        result = 31 * result + (onComingEvents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilterEventsV4(events=$events, onComingEvents=$onComingEvents)"
    }

}
