/*
 * Callback contract for games-list events: selecting a game, opening its info, removing it and
 * opening how-to help.
 */
package com.ixrora.ui.jaldaRix.games.adapter

import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame

interface JaldaRixClickListener {
    fun onGameSelected(game: DigitalGame)

    fun onGameInfoClick(game: DigitalGame)

    fun onGameRemoved(game: DigitalGame)

    fun onHowToPlayClick()
}
