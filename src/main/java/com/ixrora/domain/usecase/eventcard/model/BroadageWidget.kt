/*
 * Gson-mapped description of a widget tied to one team and one tournament, holding the list of
 * tabs it shows.
 */
package com.ixrora.domain.usecase.eventcard.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BroadageWidget(
    @SerializedName("teamId")
    val teamId: Long,
    @SerializedName("tournamentId")
    val tournamentId: Long,
    @SerializedName("widgetTabs")
    val widgetTabs: List<WidgetTab>
) {
    /**
     * Each tab names a widget and carries flags for month navigation and team info; only tabs
     * implement Serializable, not the outer class.
     */
    data class WidgetTab(
        @SerializedName("monthNavigation")
        val monthNavigation: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("teamInfo")
        val teamInfo: Boolean,
        @SerializedName("widgetName")
        val widgetName: String
    ) : Serializable
}
