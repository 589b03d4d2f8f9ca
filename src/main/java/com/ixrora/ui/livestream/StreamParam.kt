/*
 * Parcelable description of a stream to load. Only isHighlightEvent has no default, so every
 * caller must pass it.
 */
package com.ixrora.ui.livestream

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class StreamParam(
        val eventId: Long? = null,
        val eventName: String? = null,
        val isLive: Boolean = false,
        val sportType: String? = null,
        val league: String? = null,
        val matchDate: Date? = null,
        val referrer: String? = null,
        val provider: String? = null,
        val trackEvents: Boolean = true,
        val isHighlightEvent: Boolean
): Parcelable {
}
