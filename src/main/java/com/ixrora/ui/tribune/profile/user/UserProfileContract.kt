/*
 * Declares the view and presenter contracts for the user profile screen, each extending the shared
 * base profile contract. The fragment implements View and reaches the presenter through its
 * presenter property. The presenter drives the view's badge, filter, leaderboard dialog, live
 * scores and feed clearing.
 */
package com.ixrora.ui.tribune.profile.user

import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.profile.base.BaseTribuneProfileContract

interface UserProfileContract {

    interface View : BaseTribuneProfileContract.View {
        fun showNotificationBadge(newNotificationsSize: Int)
        fun setFilterEnabled(isEnabled: Boolean)
        /**
         * The fragment casts this untyped list to TribuneLeaderBoardItem elements without a check,
         * so callers must pass items of that type.
         */
        fun showMiniLeaderBoard(description: String, date: String, list: ArrayList<*>)
        fun updateScore(selectionId: Long, score: Score)
        fun getSelection(selectionId: Long): Selection?
        fun clearFeed()
    }

    interface Presenter : BaseTribuneProfileContract.Presenter<View> {
        fun openSettings()
        fun deleteComment(feedId: String)
        fun loadFollowList(followerType: FollowerType)
        fun openNotificationsPage()
        fun openNotifications()
        fun onProfileRefresh()
        fun setFeedsHidden(isHidden: Boolean)
        fun reportFeed(feedId: String)
    }
}
