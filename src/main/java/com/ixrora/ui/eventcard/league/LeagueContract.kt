/*
 * Defines the contract for the league screen: the presenter loads a league, and the view shows
 * progress and one of two content fragments.
 */
package com.ixrora.ui.eventcard.league

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface LeagueContract {
    interface View : BaseView {
        fun showLeagueCard()

        fun showProgress(boolean: Boolean)

        fun showBroadageFragment()
    }

    interface Presenter : BasePresenter<View> {
        fun fetchLeague(eventId: Long, sportType: SportType, season: String? = null, week: String? = null)
    }
}
