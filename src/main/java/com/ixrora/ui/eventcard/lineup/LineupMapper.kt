/*
 * Turns lineup and feed domain models into the items the lineup page shows. mapPlayerChanges
 * builds substitution entries and also keeps them in the mapper. mapFormation attaches that kept
 * list to every formation item it builds, so mapPlayerChanges must run first for the same match,
 * or the markers get an empty list. mapPlayers produces one flat list: a coach row, the starters,
 * then a header and the substitutes.
 */
package com.ixrora.ui.eventcard.lineup

import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.detail.model.FeedsItem
import com.ixrora.domain.usecase.eventcard.lineups.model.Lineup
import com.ixrora.ui.eventcard.eventdetail.model.FormationItem
import com.ixrora.ui.eventcard.eventdetail.model.PlayerChangeItem
import com.ixrora.ui.eventcard.team.model.PlayerItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.isNotNullOrEmpty
import javax.inject.Inject

class LineupMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) {
    /**
     * Stays null until mapPlayerChanges first runs and is replaced wholesale on each call; every
     * item from one mapFormation call shares this same list instance.
     */
    private var playerChanges: ArrayList<PlayerChangeItem>? = null

    fun mapPlayerChanges(feeds: Iterable<FeedsItem>): ArrayList<PlayerChangeItem> {
        playerChanges = ArrayList()
        for (feedsItem in feeds) {
            // Only feeds that name a substitute become change entries; every other feed is
            // skipped.
            if (feedsItem.substitutePlayerName.isNotNullOrEmpty()) {
                playerChanges!!.add(
                    PlayerChangeItem(
                        feedsItem.playerName.toString(),
                        feedsItem.minute,
                        feedsItem.substitutePlayerName.toString()
                    )
                )
            }
        }
        return playerChanges as ArrayList<PlayerChangeItem>
    }

    fun mapPlayers(
        coachName: String,
        lineUp: ArrayList<Lineup>?,
        substitutes: ArrayList<Lineup>?
    ): ArrayList<PlayerItem> {
        val items = ArrayList<PlayerItem>()
        // Without starters the result is empty even when substitutes exist, so no coach row
        // appears either; for example, an empty lineUp with 5 substitutes returns 0 items.
        if (!lineUp.isNullOrEmpty()) {
            items.add(PlayerItem.Director(coachName, resourceRepository.getString(R.string.team_coach_name_text)))
            for (lineup in lineUp) {
                items.add(toPlayer(lineup))
            }
            // The header appears only when there are substitutes; 11 starters and 7 substitutes
            // give 1 coach row, 11 rows, 1 header and 7 rows, which is 20 items.
            if (!substitutes.isNullOrEmpty()) {
                items.add(PlayerItem.Header(resourceRepository.getString(R.string.team_player_substitutes)))
                for (lineup in substitutes) {
                    items.add(toPlayer(lineup))
                }
            }
        }
        return items
    }

    // Position digits give the row (first) and column (last) on the pitch
    fun mapFormation(formation: Iterable<Lineup>): ArrayList<FormationItem> {
        val items = ArrayList<FormationItem>()
        for (lineup in formation) {
            // Players without a pitch coordinate get no marker. For "42" the first digit gives 4
            // and the last gives 2; a single character such as "5" supplies both values; a
            // non-digit character makes toInt throw NumberFormatException.
            if (lineup.pitchCoordinate.isNotNullOrEmpty()) {
                val position = lineup.pitchCoordinate.orEmpty()
                (playerChanges ?: ArrayList()).let { changes ->
                    items.add(
                        FormationItem(
                            lineup.shirtNumber ?: 0,
                            position.first().toString().toInt(),
                            position.last().toString().toInt(),
                            lineup.name.orEmpty(),
                            changes
                        )
                    )
                }
            }
        }
        return items
    }

    private fun toPlayer(lineup: Lineup): PlayerItem.Player =
        PlayerItem.Player(
            lineup.shirtNumber?.toString() ?: "",
            lineup.name.orEmpty(),
            lineup.position.orEmpty()
        )
}
