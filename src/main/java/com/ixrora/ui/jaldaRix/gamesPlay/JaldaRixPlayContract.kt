/*
 * Declares the contract for playing one digital game. The presenter launches a game and is told
 * when the screen resumes. The view loads a game, reloads, and receives the game list.
 */
package com.ixrora.ui.jaldaRix.gamesPlay

import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface JaldaRixPlayContract {
    interface Presenter : BasePresenter<View> {
        fun launchGame(game: DigitalGame)

        fun onScreenResumed()
    }

    interface View : BaseView {
        fun loadGame(sessionId: String, jaldaRixObject: DigitalGame)

        fun reload()

        fun showGames(games: ArrayList<DigitalGame>)
    }
}
