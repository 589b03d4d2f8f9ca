/*
 * Defines the two sides of the filter screen. The presenter pushes pending filter values into View
 * through its show and enable methods, while the fragment's listeners report each user change
 * through Presenter.
 */
package com.ixrora.ui.livescore.filter

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livescore.model.CompetitionItem

interface LiveScoreFilterContract {
    interface View : BaseView {
        fun showLiveStreamOnIxroraTv(selected: Boolean)
        fun showCompetitions(competitions: ArrayList<CompetitionItem>)
        fun setApplyButtonEnabled(enable: Boolean)
        fun showOpenToLiveBet(selected: Boolean)
        fun showSelectedLeagueCount(count: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun onLiveStreamChanged(selected: Boolean)
        fun onOpenToLiveBetChanged(selected: Boolean)
        fun cancelFilters()
        fun applyFilters()
        fun refreshView()
        fun onCompetitionsSelected(selectedCompetitions: ArrayList<CompetitionItem>)
    }
}
