/*
 * Describes one tab of an event card as a serializable value, with its title, tab type and sport
 * plus optional competitors, icon, badge, nested sub-tabs and widgets. resolveSportType is its
 * only behaviour; it replaces the stored sport for the home and away tabs only.
 */
package com.ixrora.ui.eventcard.model

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.CompetitorsResponse

import java.io.Serializable

class EventCardTabItem(
    val title: String,
    val type: EventCardTabType,
    val sportType: SportType,
    val subtitle: String? = null,
    val competitors: CompetitorsResponse? = null,
    val eventId: Long = 0,
    val iconUrl: String? = null,
    val label: String? = null,
    val subTabs: List<EventCardTabItem>? = null,
    val selected: Boolean? = null,
    val badgeCount: Int? = null,
    val position: Int? = null,
    val key: String? = null,
    val priority: Int? = null,
    val maxCount: Int? = null,
    val enabled: Boolean? = null,
    val widgets: List<WidgetItem>? = null,
    val parentType: EventCardTabType? = null,
    val sourceName: String? = null,
    val hidden: Boolean? = null
) : Serializable {

    // Team statistics tabs are always shown as football.
    fun resolveSportType(): SportType {
        return when (type) {
            EventCardTabType.HOME, EventCardTabType.AWAY -> SportType.FOOTBALL
            else -> sportType
        }
    }
}
