/*
 * Declares the MVP pair for the game list: the presenter's loadGames feeds the view's
 * showGameItems with adapter-ready items.
 */
package com.ixrora.ui.jaldaRix.help

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem

interface JaldaRixHelpListContract {

    interface View: BaseView {

        fun showGameItems(gameItems: ArrayList<JaldaRixItem>)

    }

    interface Presenter: BasePresenter<View> {

        fun loadGames()

    }

}
