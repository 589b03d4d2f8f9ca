/*
 * Parcelable pair of titled widgets with an optional broadage id, optional home and away ids and a
 * sport type, so the whole item can be written into a Parcel.
 */
package com.ixrora.ui.eventcard.statistics.broadage.model

import android.os.Parcelable
import com.ixrora.ui.eventcard.model.BroadageWidgetType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BroadageStatsItem(
    val widget1: BroadageWidget,
    val widget2: BroadageWidget,
    val broadageId: String?,
    val homeId: Int?,
    val awayId: Int?,
    val sportType: Int
) : Parcelable {

    @Parcelize
    data class BroadageWidget(val widgetType: BroadageWidgetType, val title: String): Parcelable
}
