/*
 * Contract between the league table screen and its presenter. The view either shows standings rows
 * or an empty-state text, and the presenter reacts to the overall, home or away toggle by
 * position.
 */
package com.ixrora.ui.eventcard.league.card.table

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem

interface LeagueTableContract {

    interface View : BaseView {

        fun showStandings(standingsItems: ArrayList<LeagueStandingsItem>)

        /**
         * When isVisible is true, the empty-state text replaces the table.
         */
        fun showEmptyState(text: String, isVisible: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun selectStandingsType(position: Int)
    }
}
