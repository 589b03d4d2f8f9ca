/*
 * Lists the three page item kinds, each tied to a fixed integer code.
 */
package com.ixrora.ui.eventcard.header.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PageItemType(val type: Int) : Parcelable {
    MATCH_INFO(0),
    LIVE_MATCH_TRACKER(1),
    LIVE_STREAM(2);

    companion object
}
