/*
 * Defines the team card's view and presenter contract. The presenter sends the view loading state,
 * a placeholder, a season name and team details. It gives back the season items and the selected
 * index for the season picker.
 */
package com.ixrora.ui.eventcard.team.card

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TeamCardContract {
    interface View : BaseView {
        fun showLoading(loading: Boolean)
        fun showPlaceholder()
        fun showSeason(seasonName: String)
        fun showTeamInfo(teamName: String, coachName: String?, favourite: Boolean, avatarUrl: String?, season: String)
    }

    interface Presenter : BasePresenter<View> {
        fun onSeasonSelected(position: Int)
        fun getSelectedSeasonIndex(): Int
        fun getSeasons(): ArrayList<Item>
    }
}
