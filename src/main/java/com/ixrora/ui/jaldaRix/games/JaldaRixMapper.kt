/*
 * Turns DigitalGame lists into adapter rows and filtered game lists. mapGames builds the main list
 * in this order: a description looked up by key, the active games sorted by order, a second
 * description, then an agreement row. The companion functions need no resource lookups:
 * buildHelpGames makes how-to rows marked first or last, and filterPlayableGames keeps the active,
 * play-enabled games in order. Each result is a new ArrayList, and the input list is left
 * unchanged.
 */
package com.ixrora.ui.jaldaRix.games

import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class JaldaRixMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) {

    fun mapGames(gamesObject: ArrayList<DigitalGame>): ArrayList<JaldaRixItem> {
        val gameList = arrayListOf<JaldaRixItem>()

        gameList.add(JaldaRixItem.Description(resourceRepository.getStringByKey("info_digital_games_winning_terms_bp")))

        gameList += gamesObject
            .filter {
                it.isActive
            }
            .sortedBy {
                // sortedBy is stable, so games with equal order keep their input order.
                it.order
            }
            .map {
                JaldaRixItem.Game(it)
            }

        gameList.add(JaldaRixItem.Description(resourceRepository.getStringByKey("info_digital_games_winning_terms")))
        gameList.add(JaldaRixItem.AgreementDescription())

        return gameList
    }

    companion object {

        fun buildHelpGames(gamesObject: ArrayList<DigitalGame>): ArrayList<JaldaRixItem> {
            return gamesObject
                .filter {
                    it.isActive && it.isHowtoActive
                }
                .sortedBy {
                    it.order
                }
                .mapIndexed { index, digitalGame ->
                    JaldaRixItem.HelpGame(
                        digitalGame,
                        index == 0,
                        index == gamesObject.filter { it.isActive }.size - 1
                    )
                }
                .let {
                    // Copies the read-only List into a new ArrayList to match the declared mutable
                    // return type.
                    arrayListOf<JaldaRixItem>().apply { addAll(it) }
                }
        }

        fun filterPlayableGames(gamesObject: ArrayList<DigitalGame>) = gamesObject
            .filter {
                it.isActive
            }
            .sortedBy {
                it.order
            }
            .filter {
                it.isPlayButtonActive
            }
            .let {
                arrayListOf<DigitalGame>().apply { addAll(it) }
            }

    }

}
