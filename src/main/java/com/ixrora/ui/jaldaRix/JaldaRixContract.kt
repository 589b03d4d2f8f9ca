/*
 * MVP contract for the game list screen. The presenter loads games and handles a selection, and
 * the view shows the games, an empty state or a game's detail, or hides loading.
 */
package com.ixrora.ui.jaldaRix

import com.ixrora.domain.usecase.jaldaRix.model.DigitalGame
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface JaldaRixContract {
    interface Presenter: BasePresenter<View> {
        fun loadGames()

        fun onGameSelected(game: DigitalGame)
    }

    interface View: BaseView {
        fun showGames(games: ArrayList<DigitalGame>)

        fun hideLoading()

        fun showEmptyState()

        fun showGameDetail(game: DigitalGame)
    }
}
