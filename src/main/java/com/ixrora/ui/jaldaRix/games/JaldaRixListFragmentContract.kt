/*
 * MVP contract for the games list. The presenter loads the games, the agreement text and both
 * next-bingo times, and answers through the three View callbacks.
 */
package com.ixrora.ui.jaldaRix.games

import com.ixrora.domain.usecase.jaldaRix.model.BingoNextGameInfo
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem

interface JaldaRixListFragmentContract {

    interface View : BaseView {
        fun showGames(items: ArrayList<JaldaRixItem>)
        fun showBingoNextGameInfo(info: BingoNextGameInfo)
        fun showFastBingoNextGameInfo(info: BingoNextGameInfo)
    }

    interface Presenter : BasePresenter<View> {
        fun loadGames()
        fun loadAgreement()
        fun loadBingoNextGameInfo()
        fun loadFastBingoNextGameInfo()
    }
}
