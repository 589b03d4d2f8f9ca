/*
 * Parcelable description of a widget target: id, sport, optional kind, team and tournament ids,
 * names and two flags. The secondary constructor takes the same values except the kind, which it
 * sets to null. The nested BroadageWidget pairs a widget type with a display title.
 */
package com.ixrora.ui.eventcard.model

import android.os.Parcelable
import com.ixrora.domain.usecase.bulletin.model.SportType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BroadageItem(
    val broadageId: Int?,
    val sportType: SportType,
    val itemType: BroadageTypeName?,
    val teamId: Long?,
    val tournamentId: Long?,
    val name: String?,
    val widgetName: String?,
    val teamInfo: Boolean?,
    val roundNavigationRule: Boolean?
) : Parcelable {
    /**
     * Matches the primary constructor minus itemType, which is passed as null.
     */
    constructor(
        broadageId: Int?,
        sportType: SportType,
        teamId: Long?,
        tournamentId: Long?,
        name: String?,
        widgetName: String?,
        teamInfo: Boolean?,
        roundNavigationRule: Boolean?
    ) : this(
        broadageId,
        sportType,
        null,
        teamId,
        tournamentId,
        name,
        widgetName,
        teamInfo,
        roundNavigationRule
    )

    @Parcelize
    data class BroadageWidget(
        val widgetType: BroadageWidgetType,
        val title: String
    ) : Parcelable
}
