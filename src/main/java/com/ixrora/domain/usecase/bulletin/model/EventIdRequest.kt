/*
 * Wraps a single event id that Gson serializes under "eventId". Equality compares the ids.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.google.gson.annotations.SerializedName

class EventIdRequest(@SerializedName("eventId") private val eventId: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventIdRequest) return false
        val that = other
        return if (eventId != that.eventId) false else true
    }

    override fun hashCode(): Int {
        // Folds the high 32 bits into the low 32 bits. For example, eventId 1 gives 1 xor 0 = 1.
        return (eventId xor eventId.ushr(32)).toInt()
    }

    override fun toString(): String {
        return "EventIdRequest(eventId=$eventId)"
    }


}
