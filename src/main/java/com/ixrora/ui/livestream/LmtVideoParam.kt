/*
 * Holder for a stream provider, an optional event id and a stream id, with equality and hashing
 * written out over all three fields.
 */
package com.ixrora.ui.livestream

import com.ixrora.domain.usecase.livestream.model.LiveStreamProvider

class LmtVideoParam(val provider: LiveStreamProvider, val sbsEventId: Long?, val streamId: String) {

    /**
     * Two instances are equal when stream id, provider and event id all match, and two null event
     * ids count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LmtVideoParam) return false
        if (streamId != other.streamId) return false
        if (provider != other.provider) return false
        if (sbsEventId != other.sbsEventId) return false
        return true
    }

    /**
     * Folds the stream id, the provider and then the event id with multiplier 31. A null
     * sbsEventId adds 0, so objects that equals accepts always get the same hash.
     */
    override fun hashCode(): Int {
        var result = streamId.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + (sbsEventId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LmtVideoParam(streamId=$streamId, provider=$provider, sbsEventId=$sbsEventId)"
}
