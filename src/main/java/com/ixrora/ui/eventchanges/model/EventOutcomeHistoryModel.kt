/*
 * Holds a parcelable snapshot of an event's first and latest odds per market, with every field
 * optional.
 */
package com.ixrora.ui.eventchanges.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventOutcomeHistoryModel(
	val eventId: Long? = null,
	val latestUpdate: String? = null,
	val errorFirst: String? = null,
	val errorSecond: String? = null,
	val markets: List<EventOddChangeModel>? = null
) : Parcelable
