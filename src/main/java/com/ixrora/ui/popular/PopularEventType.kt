/*
 * Parcelable event kinds whose codes repeat across entries, so a firstOrNull lookup by code
 * returns the earliest match.
 */
package com.ixrora.ui.popular

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PopularEventType(val type: Int) : Parcelable {
    LIVE_ALL(0),
    ONCOMING(1),
    FOOTBALL(0),
    BASKETBALL(1),
    TENNIS(2);

    companion object
}
