/*
 * Defines both sides of the leaderboard page in an MVP split. The presenter receives user actions:
 * refresh, paging, user taps and opening the mini leaderboard. The view renders item lists, shows
 * the mini leaderboard dialog and reports which leaderboard type it displays.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage

import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem

class TribuneLeaderBoardPageContract {
    interface Presenter : BasePresenter<View> {
        fun loadLeaderBoard()
        fun onUserSelected(uid: Long)
        fun openMiniLeaderBoard()
        fun loadMore()
    }

    interface View : BaseView {
        fun setRefreshing8(refreshing: Boolean)

        fun showLeaderBoardItems(leaderBoardItems: List<TribuneLeaderBoardItem>)
        fun showMiniLeaderBoardDialog(description:String,createdAt:String,items:ArrayList<TribuneLeaderBoardItem>)
        fun getLeaderBoardType(): TribuneLeaderBoardType
        fun notifyDataChanged()
        fun appendItems(items: ArrayList<TribuneLeaderBoardItem>)
        fun getItems(): ArrayList<TribuneLeaderBoardItem>
        fun scrollToTop()
    }
}
