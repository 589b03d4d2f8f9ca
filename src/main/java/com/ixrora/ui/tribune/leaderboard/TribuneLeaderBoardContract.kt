/*
 * Declares the presenter and view interfaces of the leaderboard screen: the view reports the
 * leaderboard type of its current page and takes group-state notifications, while the presenter
 * serves sort items, walkthrough flags and navigation.
 */
package com.ixrora.ui.tribune.leaderboard

import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.model.LeaderBoardGroupState

class TribuneLeaderBoardContract {
    interface View : BaseView {
        val currentFeedType: TribuneLeaderBoardType
        /**
         * The notifier carries the leaderboard type with the state, so an implementer can tell
         * which page it belongs to.
         */
        fun onGroupStateChanged(state: TribuneManager.LeaderBoardGroupNotifier<LeaderBoardGroupState>)
    }

    interface Presenter : BasePresenter<View> {
        fun setWalkthroughShown()
        fun shouldShowWalkthrough(): Boolean
        fun getSortFilterItems(leaderBoardType: TribuneLeaderBoardType): ArrayList<Any>
        fun onSortFilterSelected(position: Int)
        fun openLandingPage()
    }
}
