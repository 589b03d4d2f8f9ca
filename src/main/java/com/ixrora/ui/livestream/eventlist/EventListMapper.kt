/*
 * Turns competition data into flat list rows and narrows competitions by filter flags or a search
 * query. mapToItems flattens each competition's events in order into LiveStreamItem.Event rows,
 * carries over the playing flag of the active event and picks text styles from the match status.
 * Neither companion filter modifies its input. For partial matches they build new Competition
 * objects holding the surviving events, drop any that end up empty, and their output can be passed
 * to mapToItems.
 */
package com.ixrora.ui.livestream.eventlist

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreMatchStatusType
import com.ixrora.domain.usecase.livestream.model.Competition
import com.ixrora.domain.usecase.livestream.model.StreamStatus
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.livestream.eventlist.model.LiveStreamState
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

@PerFragment
open class EventListMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    fun mapToItems(competitions: ArrayList<Competition>?, activeEvent: LiveStreamItem.Event?): ArrayList<LiveStreamItem> {
        val items = arrayListOf<LiveStreamItem>()
        // The !! throws on a null list, so callers must pass competitions. Rows follow competition
        // order, then event order within each competition.
        competitions!!.forEach { competition ->
            competition.events.forEach { event ->
                val isPlayed = event.matchStatus?.type == LiveScoreMatchStatusType.PLAYED
                val isPlaying = event.matchStatus?.type == LiveScoreMatchStatusType.PLAYING

                // Only an event whose id equals the active event's id inherits its playerOn value;
                // every other event starts as not playing.
                val isPlayerOn = if (activeEvent?.eventId == event.eventId) activeEvent?.playerOn else false

                // A playing match takes priority over a played one; anything else, including a
                // missing status, gets the default style.
                val matchTimeTextStyle = when {
                    isPlaying -> R.style.TextStyle_UbuntuMedium_JungleGreenLight_10
                    isPlayed -> R.style.TextStyle_UbuntuMedium_Gri2_10
                    else -> R.style.TextStyle_UbuntuMedium_BlackOne
                }

                // Despite its name, this picks a color resource, which is used as the row's
                // dividerColor.
                val currentScoreTextStyle = when {
                    isPlaying -> R.color.theme_main_green_light
                    isPlayed -> R.color.theme_gri2
                    else -> R.color.theme_text_color
                }

                items.add(
                    LiveStreamItem.Event(
                        eventId = event.eventId,
                        homeTeamName = Utility.orEmpty(event.homeTeam),
                        awayTeamName = Utility.orEmpty(event.awayTeam),
                        matchDate = event.matchDate,
                        eventType = event.eventType,
                        sportTypeUrl = Utility.orEmpty(resourceRepository.getIconUrl("ikon_sport_type_${event.eventType}")),
                        tournamentName = Utility.orEmpty(event.tournamentName),
                        matchStatus = event.matchStatus?.display ?: String.emptyString(),
                        matchStatusTextStyle = matchTimeTextStyle,
                        currentScore = event.currentLiveScore?.formatScore() ?: "-\n-",
                        dividerColor = currentScoreTextStyle,
                        channelInfo = event.channelInfo,
                        liveStreamType = LiveStreamType.fromType(event.hasLiveStream),
                        sportType = event.sportType,
                        iddaaMatchCode = event.iddaaMatchCode ?: String.emptyString(),
                        sbsEventId = event.sbsEventId,
                        mobileLiveStreamId = event.mobileLiveStreamId,
                        mobileStreamStatus = event.mobileStreamStatus ?: StreamStatus.NOT_STARTED,
                        liveStreamProvider = event.liveStreamProvider,
                        playerOn = Utility.booleanOrFalse(isPlayerOn)
                    )
                )
            }
        }

        return items
    }

    companion object {
        /**
         * Each LiveStreamState flag narrows the events. selected keeps LIVE_TV or BOTH, expanded
         * keeps IXRORA_TV or BOTH, and loading keeps only STARTED streams. selected and expanded
         * together keep only BOTH. With no flag set, every event passes. For example, selected
         * plus loading keeps a LIVE_TV event with status STARTED but drops an IXRORA_TV event.
         */
        fun filterByState(competitions: ArrayList<Competition>, state: LiveStreamState): ArrayList<Competition> {
            val filteredCompetitions = arrayListOf<Competition>()
            competitions.forEach { competition ->
                val filteredCompetition = Competition(Utility.orEmpty(competition.title), arrayListOf())

                competition.events.filter { event ->
                    if (state.selected && state.expanded && state.loading) {
                        event.liveStreamType == LiveStreamType.BOTH && event.mobileStreamStatus == StreamStatus.STARTED
                    } else if (state.selected && state.expanded) {
                        event.liveStreamType == LiveStreamType.BOTH
                    } else if (state.selected && state.loading) {
                        listOf(LiveStreamType.LIVE_TV, LiveStreamType.BOTH).contains(event.liveStreamType) && event.mobileStreamStatus == StreamStatus.STARTED
                    } else if (state.expanded && state.loading) {
                        listOf(LiveStreamType.IXRORA_TV, LiveStreamType.BOTH).contains(event.liveStreamType) && event.mobileStreamStatus == StreamStatus.STARTED
                    } else if (state.selected) {
                        listOf(LiveStreamType.LIVE_TV, LiveStreamType.BOTH).contains(event.liveStreamType)
                    } else if (state.expanded) {
                        listOf(LiveStreamType.IXRORA_TV, LiveStreamType.BOTH).contains(event.liveStreamType)
                    } else if (state.loading) {
                        event.mobileStreamStatus == StreamStatus.STARTED
                    } else {
                        true
                    }
                }.let { events ->
                    filteredCompetition.events.addAll(events)
                }

                // Competitions left with no events are dropped from the result.
                if (filteredCompetition.events.isNotEmpty()) {
                    filteredCompetitions.add(filteredCompetition)
                }
            }
            return filteredCompetitions
        }

        fun filterByQuery(query: String, competitions: ArrayList<Competition>): ArrayList<Competition> {
            // Queries of zero or one character skip filtering and return the same list instance
            // that was passed in.
            if (query.length <= 1) {
                return competitions
            }

            val filteredCompetitions = arrayListOf<Competition>()
            competitions.forEach { competition ->
                if (Utility.orEmpty(competition.title).contains(query, true)) {
                    filteredCompetitions.add(competition)
                } else {
                    val filteredCompetition = Competition(Utility.orEmpty(competition.title), arrayListOf())

                    competition.events.filter { event ->
                        event.homeTeam.contains(query, true) || event.awayTeam.contains(query, true) || event.iddaaMatchCode?.contains(query, true) ?: false
                    }.let { events ->
                        filteredCompetition.events.addAll(events)
                    }

                    if (filteredCompetition.events.isNotEmpty()) {
                        filteredCompetitions.add(filteredCompetition)
                    }
                }
            }

            return filteredCompetitions
        }
    }
}
