/*
 * Parcelable enum of search categories, each paired with a fixed scope string.
 */
package com.ixrora.ui.tribune.search.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class SearchType(val scope: String) : Parcelable {
    USER("user"),
    FEED("feed_item"),
    EVENT("event")
}
