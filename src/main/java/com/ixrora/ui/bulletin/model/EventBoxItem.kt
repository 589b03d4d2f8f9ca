/*
 * Holds everything one bulletin row needs, either a header row or an event row with its odd boxes,
 * score, team names, stream info and nested child events. Many fields are var, so odd boxes,
 * selection, expansion and cyclic pages are changed in place after construction, for example by
 * updateWith. The sportType property reads from the attached event, and create builds header items
 * that carry only a title, info text, type and icon.
 */
package com.ixrora.ui.bulletin.model

import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.bulletin.model.response.ParentEvent
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.ui.betslip.model.MbcItem
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.hasItems

data class EventBoxItem(
    val title: String? = null,
    val titleInfo: String? = null,
    val eventId: Long = 0,
    val name: String? = null,
    val isLongTerm: Boolean = false,
    var oddBoxes: ArrayList<OddBoxItem>? = null,
    val mbcItem: MbcItem? = null,
    val eventInfo: String? = null,
    val shortLeagueName: String? = null,
    var isFavorite: Boolean = false,
    var isAnimatingChildItems: Boolean = false,
    var showingChildItems: Boolean = false,
    var eventBoxType: EventBoxType,
    val bombOfDayDesc: String? = null,
    val boxBackground: Int = 0,
    var event: EventResponse? = null,
    var score: Score? = null,
    var otherOdd: OddBoxItem? = null,
    var cyclicList: ArrayList<ArrayList<OddBoxItem>> = arrayListOf(),
    val homeTeamAvatarUrl: String? = null,
    val awayTeamAvatarUrl: String? = null,
    val homeTeamName: String? = null,
    val awayTeamName: String? = null,
    var groupingArray: ArrayList<ArrayList<Int>>? = null,
    val streamChannel: String? = null,
    val liveStreamInfo: String? = null,
    val ixroraTvInfo: String? = null,
    val isSortedLeague: Boolean = false,
    val oddHistoryEnable: Boolean = false,
    var selected: Boolean = false,
    val sportTypeIcon: String = "",
    val isRapidMarket: Boolean = false,
    val parentEventId: Long? = null,
    val hasParentEvent: Boolean = false,
    val buttonShownDuelloBulletinEnabled: Boolean = false,
    val parentEvent: ParentEvent? = null,
    var childEvents: List<EventBoxItem>? = null,
    var isExpanded: Boolean = false,
    val isChildEvent: Boolean = false,
    val isHighlightEnable: Boolean = false,
    val viewIndexText: Int = 0
) {
    // Computed on every read from the attached event's sport type, so replacing event changes it.
    // A null event passes null to SportType.fromType.
    val sportType: SportType
        get() = SportType.fromType(event?.sportType)

    // Returns true only when the row is selected but none of the odd boxes being checked is
    // selected. A non-selected row returns false at once.
    fun hasNoSelectedOdd(position: Int): Boolean {
        if (selected) {
            // A position inside cyclicList checks only that page. For example, with two pages,
            // position 1 searches the second page, while position 5 or -1 falls through to
            // oddBoxes.
            val oddBoxItem = if (cyclicList.hasItems() && position < cyclicList.size && position >= 0) {
                cyclicList[position].find { it.selected }
            } else {
                // In the fallback, a selected OTHER_BOX does not count, so a row whose only
                // selected box is OTHER_BOX still reports true.
                oddBoxes?.find {
                    it.selected && it.odd.oddBoxType != OddBoxType.OTHER_BOX
                }
            }
            // If oddBoxes is null, find is skipped and the result is null, which also yields true.
            return oddBoxItem == null
        }
        return false
    }

    companion object {
        /**
         * Builds a header-style row such as a title. Every argument besides the four parameters is
         * left at, or explicitly set to, its default.
         */
        fun create(
            title: String,
            titleInfo: String,
            eventBoxType: EventBoxType,
            sportTypeIcon: String = String.empty()
        ) = EventBoxItem(
            title = title,
            isFavorite = false,
            isSortedLeague = false,
            streamChannel = null,
            oddBoxes = null,
            sportTypeIcon = sportTypeIcon,
            showingChildItems = false,
            titleInfo = titleInfo,
            eventBoxType = eventBoxType,
            eventId = 0,
            homeTeamName = null,
            bombOfDayDesc = null,
            awayTeamName = null,
            mbcItem = null,
            boxBackground = 0,
            event = null,
            liveStreamInfo = null,
            name = null,
            groupingArray = null,
            ixroraTvInfo = null,
            eventInfo = null,
            shortLeagueName = null,
            isRapidMarket = false,
            hasParentEvent = false,
            buttonShownDuelloBulletinEnabled = false,
            childEvents = null,
            isExpanded = false,
            isHighlightEnable = false,
            viewIndexText = 0
        )
    }
}
