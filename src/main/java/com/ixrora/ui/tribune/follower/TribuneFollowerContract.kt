/*
 * Defines the MVP contract for the follower screen: the presenter, bound to a View through
 * BasePresenter, loads and refreshes users and drives the view's loading, list, segment, count,
 * badge, error and empty states. Its toggle and update methods take the same arguments as
 * FollowerItemClickListener, so a row listener can forward them unchanged.
 */
package com.ixrora.ui.tribune.follower

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.follower.model.TribuneUserListView

interface TribuneFollowerContract {

    interface View : BaseView {
        fun setRefreshing7(refreshing: Boolean)

        fun setLoadingVisible(visible: Boolean)

        fun setListVisible(visible: Boolean)

        fun getFollowerType(): FollowerType

        /**
         * The three show*State methods share the selected segment index and an animateOnChange
         * flag.
         */
        fun showBlockedState(selectedSegmentIndex: Int, animateOnChange: Boolean)

        fun showFollowerState(selectedSegmentIndex: Int, animateOnChange: Boolean)

        fun showFollowingState(selectedSegmentIndex: Int, animateOnChange: Boolean)

        fun showFollowers(followers: ArrayList<TribuneUserListView>)

        fun showFollowing(followings: ArrayList<TribuneUserListView>)

        fun showFollowerCount(count: Int, animate: Boolean)

        fun showFollowerBadge(count: Int, cancelableSnackbar: Boolean)

        fun showErrorMessage(title: String, msg: String)

        fun showEmptyState()
    }

    interface Presenter : BasePresenter<View> {

        fun onFollowerSelected(followerId: Long)

        fun onStart()

        fun refreshFollowers()

        fun onSearchQueryChanged(query: Long?)

        fun onFollowerNotifyChanged(followerId: Long, position: Int, isNotify: Boolean)

        fun onFollowerFavoriteChanged(followerId: Long, position: Int, isFavorite: Boolean)

        fun loadFollowers()

        /**
         * Arguments mirror onFollowerUpdate in FollowerItemClickListener one to one.
         */
        fun updateFollower(
            followerId: Long,
            itemTag: String,
            isFollowing: Boolean,
            isFirst: Boolean,
            followState: Int
        )
    }
}
