/*
 * Defines the two sides of the league card screen: the view shows tabs, a season label, a progress
 * indicator and either league details or a fallback header, and the presenter loads tabs and
 * leagues and keeps the chosen season.
 */
package com.ixrora.ui.eventcard.league.card

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.model.TabItem

interface LeagueCardContract {
    interface View : BaseView {
        fun setupTabs(tabItems: List<TabItem>)
        fun setSeason(season: String)
        fun showProgress(show: Boolean)
        fun showLeagueInfo(countryName: String, leagueName: String, avatarUrl: String)
        fun showDefaultHeader()
    }

    interface Presenter : BasePresenter<View> {
        fun loadTabs(sportType: SportType)
        fun getSelectedSeasonIndex(): Int
        fun getSeasonItems(): ArrayList<Item>
        fun loadLeague(eventId: Long, seasonName: String?, weekName: String?)
        /**
         * position indexes the list returned by getSeasonItems.
         */
        fun selectSeason(position: Int, eventId: Long)
    }
}
