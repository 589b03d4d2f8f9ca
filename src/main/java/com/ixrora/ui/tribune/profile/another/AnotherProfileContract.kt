/*
 * Defines both sides of the other-user profile screen on top of the base Tribune profile contract.
 * The View adds feed clearing, loading, dialogs, sharing and live score updates, while the
 * Presenter adds profile and coupon feedback, complaint handling and loading of follower lists.
 */
package com.ixrora.ui.tribune.profile.another

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.profile.base.BaseTribuneProfileContract

interface AnotherProfileContract {

    interface View : BaseTribuneProfileContract.View {
        fun clearFeed()
        fun showLoading(isLoading: Boolean)
        fun showErrorDialog()
        fun setUserInfo(tribuneFeedUser: TribuneFeedUser)
        fun shareProfile(tribuneFeedUser: TribuneFeedUser)
        fun showProfileImageFeedBackDialog(tribuneFeedUser: TribuneFeedUser)
        fun showComplaintDialog()
        fun hideDialog()
        fun updateScore(scoreId: Long, score: Score)
        /**
         * The result is nullable, so callers must handle a score id that matches no selection in
         * the feed.
         */
        fun getSelection(scoreId: Long): Selection?
    }

    interface Presenter : BaseTribuneProfileContract.Presenter<View> {
        fun sendProfileFeedback(feedUser: TribuneFeedUser)
        fun onComplaintSelected(feedUser: TribuneFeedUser, item: Item)
        fun sendCouponFeedback(feedId: String)
        fun loadFollowList(type: FollowerType, userId: Long?)
    }
}
