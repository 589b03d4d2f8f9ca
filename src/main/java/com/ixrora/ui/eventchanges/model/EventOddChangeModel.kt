/*
 * A parcelable pairing of a market id and an outcome number with that outcome's first and latest
 * odd strings.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventOddChangeModel(
    val marketId: Int?,
    val outcomeNo: Int?,
    val firstOdd: String?,
    val latestOdd: String?
) : Parcelable
