package com.ixrora.ui.eventcard.team.card.player

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.team.model.PlayerItem

/**
 * This specifies the contract between the view and the presenter.
 */
interface PlayerContract {
    interface View : BaseView {
        fun showPlayers(players: ArrayList<PlayerItem>)
    }

    interface Presenter : BasePresenter<View>
}
