/*
 * Maps a league events response into the flat list the popup adapter shows. Each section is a
 * header row followed by that section's event rows, and when neither section is present the result
 * is an empty list.
 */
package com.ixrora.ui.eventcard.header.leagueevents

import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.leagueevents.model.LeagueEventResponse
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class LeagueEventItemMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) : BaseMapper<LeagueEventResponse, List<LeagueEventItem>> {

    // The popup lists the live events under a "Canlı" header, then the coming ones under the league's name
    fun transform(response: LeagueEventResponse): List<LeagueEventItem> {
        val items = arrayListOf<LeagueEventItem>()
        // If the events list inside a present section is null, forEach is skipped and the header
        // is added with no rows after it.
        if (response.hasLiveEvents()) {
            items.add(LeagueEventItem.Header(resourceRepository.getString(R.string.bulletin_live_event_text)))
            response.liveEvents?.events?.forEach { items.add(LeagueEventItem.Event(it)) }
        }
        if (response.hasPreEvents()) {
            // When getFirstPreEventName returns null, the header uses the
            // bulletin_oncoming_events_title string instead.
            items.add(LeagueEventItem.Header(response.getFirstPreEventName() ?: resourceRepository.getString(R.string.bulletin_oncoming_events_title)))
            response.preEvents?.events?.forEach { items.add(LeagueEventItem.Event(it)) }
        }
        return items
    }
}
